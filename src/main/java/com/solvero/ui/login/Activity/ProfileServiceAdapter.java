/*
 * RecyclerView adapter that lists every service as a row with a name and a checkmark icon, and
 * tracks the chosen services as id strings in selectedInterestId. The constructor seeds that list
 * from the hosting ProfileServiceFragment's userServices. Binding draws a row as selected when its
 * id is in the list. Tapping a row toggles the item's clicked flag, adds or removes its id, and
 * refreshes the whole list so every row is redrawn from the updated ids.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvero.R;
import com.solvero.data.api.response.ProfileServicesData;
import com.solvero.ui.login.fragments.ProfileServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileServiceAdapter extends RecyclerView.Adapter<ProfileServiceRecyclerViewHolders> {

    private List<ProfileServicesData.AllServices> itemList;
    private Context context;
    /**
     * Ids are kept as decimal strings and matched with ""+getId(), so an item with id 12 matches
     * the entry "12".
     */
    public ArrayList<String> selectedInterestId = new ArrayList<>();
    private ProfileServiceFragment profileServiceFragment;

    public ProfileServiceAdapter(Fragment fragment, Context context, List<ProfileServicesData.AllServices> itemList){
        this.itemList = itemList;
        this.context = context;
        // With any other kind of fragment the field stays null, and the selection starts empty.
        if(fragment instanceof ProfileServiceFragment){
            profileServiceFragment = (ProfileServiceFragment)fragment;
        }
        if(profileServiceFragment!=null){
            for(ProfileServicesData.UserServices userInterests : profileServiceFragment.userServices){
                // Ids of zero or below are skipped when seeding the selection.
                if(userInterests.getServices_id()>0){
                    selectedInterestId.add(""+userInterests.getServices_id());
                }
            }
        }
    }

    @Override
    public ProfileServiceRecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_services_list_layout, parent, false);
        ProfileServiceRecyclerViewHolders rcv = new ProfileServiceRecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(ProfileServiceRecyclerViewHolders holder, final int position) {
        final ProfileServicesData.AllServices item = itemList.get(position);

        // Every id that does not match draws the row as deselected, until a match draws it
        // selected and breaks. For example, with ["3","7"], item 7 ends selected, while item 5
        // ends deselected after both passes.
        if(selectedInterestId.size()>0){
            for(String id : selectedInterestId){
                if(id.equals(""+item.getId())){
                    item.setChecked(true);
                    holder.checkmark.setVisibility(View.VISIBLE);
                    itemList.get(position).setClicked(true);
                    holder.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.select));
                    holder.service_list_item.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    break;
                }else {
                    item.setChecked(false);
                    holder.checkmark.setVisibility(View.VISIBLE);
                    itemList.get(position).setClicked(false);
                    holder.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.deselect));
                    holder.service_list_item.setTextColor(ContextCompat.getColor(context, R.color.blue));
                }
            }
        }else{
            // With nothing selected, every row is drawn with the deselect icon and the blue text.
            item.setChecked(false);
            holder.checkmark.setVisibility(View.VISIBLE);
            holder.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.deselect));
            holder.service_list_item.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }
        holder.service_list_item.setText(itemList.get(position).getName());
        // The listener captures the position from bind time, and it is reset on each rebind after
        // notifyDataSetChanged.
        holder.service_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The clicked flag decides the direction of the toggle: unclicked rows add their
                // id, clicked rows remove it. remove(Object) drops only the first matching string.
                if (!((itemList.get(position).isClicked()))){
                    notifyDataSetChanged();
                    itemList.get(position).setClicked(true);
                    selectedInterestId.add(""+itemList.get(position).getId());
                    notifyDataSetChanged();
                }else {
                    itemList.get(position).setClicked(false);
                    selectedInterestId.remove(""+itemList.get(position).getId());
                    notifyDataSetChanged();
                }
                // Updates this holder at once; the rebind triggered by notifyDataSetChanged
                // redraws it again from selectedInterestId.
                if (itemList.get(position).isClicked()) {
                    holder.service_list_item.setText(itemList.get(position).getName());
                    holder.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.select));
                    holder.service_list_item.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                } else {
                    holder.service_list_item.setText(itemList.get(position).getName());
                    holder.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.deselect));
                    holder.service_list_item.setTextColor(ContextCompat.getColor(context, R.color.blue));
                }



            }
        });

    }
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
