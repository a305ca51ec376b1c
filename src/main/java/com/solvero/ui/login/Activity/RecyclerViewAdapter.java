/*
 * RecyclerView adapter that shows interests as cards, each with an image, a name and a checkmark,
 * and tracks the chosen interests as id strings in selectedInterestId. The constructor seeds that
 * list with every interest id from the hosting InterestFragment. Binding shows the checkmark only
 * when the item's id is in the list. Tapping the photo toggles the selection and refreshes the
 * list.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvero.R;
import com.solvero.data.api.response.ProfileInterestsData;
import com.solvero.ui.login.fragments.InterestFragment;
import com.solvero.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<ProfileInterestsData.AllInterests> itemList;
    private Context context;
    public ArrayList<String> selectedInterestId = new ArrayList<>();
    private InterestFragment interestFragment;

    public RecyclerViewAdapter(Fragment fragment, Context context, List<ProfileInterestsData.AllInterests> itemList){
        this.itemList = itemList;
        this.context = context;
        if(fragment instanceof InterestFragment){
            interestFragment = (InterestFragment)fragment;
        }
        if(interestFragment!=null){
            for(ProfileInterestsData.UserInterests userInterests : interestFragment.userInterests){
                // Unlike the services adapter, every id is added here, including zero or negative
                // values.
                selectedInterestId.add(""+userInterests.getInterest_id());
            }
        }
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each card is inflated from card_view_list without being attached to the parent;
        // RecyclerView attaches it itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_list, parent, false);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolders holder,final int position) {
        final ProfileInterestsData.AllInterests item = itemList.get(position);

        // The loop hides the checkmark for each id that does not match, until a match shows it and
        // breaks; the last state written wins.
        if(selectedInterestId.size()>0){
            for(String id : selectedInterestId){
                if(id.equals(""+item.getId())){
                    item.setChecked(true);
                    holder.checkmark.setVisibility(View.VISIBLE);
                    itemList.get(position).setClicked(true);
                    break;
                }else {
                    item.setChecked(false);
                    holder.checkmark.setVisibility(View.GONE);
                    itemList.get(position).setClicked(false);
                }
            }
        }else{
            item.setChecked(false);
            holder.checkmark.setVisibility(View.GONE);
        }
        holder.countryName.setText(itemList.get(position).getName());


        // Requires the adapter to be built with an InterestFragment, since its imgUrl is read
        // here; the logo mipmap is passed to loadImage together with the image address.
        UiUtils.loadImage(context, holder.countryPhoto, UiUtils.getImageUrl(interestFragment.imgUrl ,itemList.get(position).getImage()),R.mipmap.logo);

        holder.countryPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("pos", String.valueOf(position));
                // The clicked flag decides the direction of the toggle. Adding sets the tickcircle
                // icon, and notifyDataSetChanged then rebinds every row from selectedInterestId.
                if (itemList.get(position).isClicked()) {
                    Log.d("true", "true");
                    itemList.get(position).setClicked(false);
                    holder.checkmark.setVisibility(View.GONE);
                    selectedInterestId.remove(""+item.getId());
                    notifyDataSetChanged();
                } else {
                    Log.d("false", "false");
                    itemList.get(position).setClicked(true);
                    holder.checkmark.setVisibility(View.VISIBLE);
                    holder.checkmark.setImageResource(R.mipmap.tickcircle);
                    selectedInterestId.add(""+item.getId());
                    notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
