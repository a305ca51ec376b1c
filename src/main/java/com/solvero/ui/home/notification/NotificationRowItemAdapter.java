/*
 * Shows in-app notifications as rows of text plus a relative time label, and opens the booking
 * detail screen when a row, its text or its date is tapped. onBindViewHolder reads one item and
 * turns its creation time into a label by passing it through utcToLocalTime and then
 * dateCalculation. It then attaches the same click handler to three views. The label is the time
 * of day for today, "Yesterday" for one day back, a weekday name for two to eight days back within
 * the same month, and otherwise the plain dd-MM-yyyy date. Taps start the activity through the
 * fragment passed to the constructor.
 */
package com.solvero.ui.home.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvero.R;
import com.solvero.data.api.response.InAppNotificationResponse;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class NotificationRowItemAdapter extends RecyclerView.Adapter<NotificationViewHolders> {

    /**
     * Held by reference, not copied, so the caller's list is what getItemCount and
     * onBindViewHolder read; it must not be null.
     */
    private List<InAppNotificationResponse.InAppData> modelList;
    private Context context;
    /**
     * Set only when the constructor gets a NotificationFragment; every click handler starts the
     * booking screen through its activity, so taps need it set and attached.
     */
    private NotificationFragment notificationFragment;


    public NotificationRowItemAdapter(Fragment fragment, Context context, List<InAppNotificationResponse.InAppData> modelList) {
        this.modelList = modelList;
        this.context = context;

        if(fragment instanceof NotificationFragment)
        {
            notificationFragment = (NotificationFragment) fragment;

        }

    }

    @Override
    public NotificationViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row_item, parent, false);
        return new NotificationViewHolders(layoutView);
    }


    @Override
    public void onBindViewHolder(NotificationViewHolders holder, int position) {
       final InAppNotificationResponse.InAppData item = modelList.get(position);

        Log.d("item", String.valueOf(modelList.get(position)));
        holder.notificationTxt.setText(item.getText());
        // The creation time is first reshaped to dd-MM-yyyy HH:mm:ss, the layout dateCalculation
        // parses; an unparsable time becomes "" there and the date label stays empty.
        holder.notificationDate.setText(dateCalculation(utcToLocalTime(item.getCreated_at())));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("WKC_UCB","InApp Notification itemView");

                // Each handler opens BookingDetailAct with IN_APP_PUSH set, isUpcoming true only
                // for notification type 3, and the booking id as a string extra.
                Intent intent = new Intent(notificationFragment.getActivity(), BookingDetailAct.class);
                intent.putExtra("IN_APP_PUSH", true);
                if (item.getNotification_type() == 3) {
                    intent.putExtra("isUpcoming", true);
                } else {
                    intent.putExtra("isUpcoming", false);
                }

                // handle notification here
                String bookingID = "" +item.getBooking_id();

                        if (!TextUtils.isEmpty(bookingID)) {
                            intent.putExtra("booking_id", bookingID);

                        }

                notificationFragment.getActivity().startActivity(intent);

            }
        });

        // Same intent as the row handler, set on the text view too so a tap there opens the
        // booking as well.
        holder.notificationTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("WKC_UCB","InApp Notification itemView");

                Intent intent = new Intent(notificationFragment.getActivity(), BookingDetailAct.class);
                intent.putExtra("IN_APP_PUSH", true);
                if (item.getNotification_type() == 3) {
                    intent.putExtra("isUpcoming", true);
                } else {
                    intent.putExtra("isUpcoming", false);
                }

                // handle notification here
                String bookingID = "" +item.getBooking_id();

                if (!TextUtils.isEmpty(bookingID)) {
                    intent.putExtra("booking_id", bookingID);

                }

                notificationFragment.getActivity().startActivity(intent);

            }
        });

        // Same intent again, for the date view.
        holder.notificationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("WKC_UCB","InApp Notification itemView");

                Intent intent = new Intent(notificationFragment.getActivity(), BookingDetailAct.class);
                intent.putExtra("IN_APP_PUSH", true);
                if (item.getNotification_type() == 3) {
                    intent.putExtra("isUpcoming", true);
                } else {
                    intent.putExtra("isUpcoming", false);
                }

                // handle notification here
                String bookingID = "" +item.getBooking_id();

                if (!TextUtils.isEmpty(bookingID)) {
                    intent.putExtra("booking_id", bookingID);

                }

                notificationFragment.getActivity().startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }


    /**
     * Reformats an ISO-style timestamp such as "2024-03-15T10:20:30.000Z" into "15-03-2024
     * 10:20:30". Both formatters use the device's default zone, so the clock fields carry over
     * unchanged; a string that does not parse yields "" after the stack trace is printed.
     */
    public static String utcToLocalTime(String utcTime) {

        String mydate="";
        SimpleDateFormat existingUTCFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat requiredFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        try {
            Date getDate = existingUTCFormat.parse(utcTime);
            mydate = requiredFormat.format(getDate);
            Log.i("myDate",mydate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mydate;
    }

    /**
     * Reads daysInput as a UTC time in dd-MM-yyyy HH:mm:ss, rewrites it in the device zone, and
     * compares its date part with today's date in the device zone to pick the label.
     */
    public String dateCalculation(String daysInput) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        df.setTimeZone(java.util.TimeZone.getTimeZone("IST"));
        String formattedDate = df.format(c.getTime());
        Date date = null;
        try {
            df.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date utcDate = null;
        try {
            SimpleDateFormat utcParser=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            utcParser.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));

            // An input that does not parse leaves utcDate null, so output is "" and the method
            // returns "" through the else branch's isEmpty check.
            utcDate = utcParser.parse(daysInput);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat localFormatter=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        localFormatter.setTimeZone(TimeZone.getDefault());
        // Example: "15-03-2024 10:00:00" read as UTC becomes "15-03-2024 15:30:00" on a device at
        // UTC+5:30.
        String output = utcDate != null ? localFormatter.format(utcDate) : "";
        Log.i("date1 :: ", " Date from utc to local :: " + output);


        String formattedDateCur = "";
        try {
            SimpleDateFormat curDate = new SimpleDateFormat("dd-MM-yyyy");
            curDate.setTimeZone(TimeZone.getDefault());
            formattedDateCur = curDate.format(c.getTime());
            date = curDate.parse(formattedDateCur);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("date", "" + date);


        // Same date: only the time part after the space is handed to
        // CommonUtils.getTimeForTimeFormat.
        if(formattedDateCur.split(" ")[0].equals(output.split(" ")[0]))
        {
            Log.i("asia/kolkatta",output.split(" ")[1]);
            output = CommonUtils.getTimeForTimeFormat(output.split(" ")[1]);
        }
        else
        {
            if(!output.isEmpty() && date != null && !output.split(" ")[0].equals(date.toString()))
            {
                // The dates are compared as ddMMyyyy numbers, so a gap of one day within the same
                // month and year is exactly 1000000: today 15-03-2024 gives 15032024, 14-03-2024
                // gives 14032024, difference 1000000, label "Yesterday". Dates in another month or
                // year give other differences and fall through to the plain date.
                if(Long.parseLong(formattedDateCur.toString().replace("-", "")) - Long.parseLong(output.split(" ")[0].replace("-", "")) == 1000000)
                {
                    // yesterday
                    Log.d("Yesterday","" + output);
                    output = "Yesterday";
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 2000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 3000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 4000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 5000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 6000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 7000000)
                {
                    output = getDaysFromDate(output);
                }
                else if(Long.parseLong(formattedDateCur.toString().replace("-", "")) -Long.parseLong(output.split(" ")[0].replace("-", "")) == 8000000)
                {
                    output = getDaysFromDate(output);
                }
                else
                {
                    // Any other gap, including a date later than today, shows only the dd-MM-yyyy
                    // part.
                    output = output.split(" ")[0];
                }

            }
        }
        return output;

    }


    /**
     * Splits the dd-MM-yyyy part of inputDate, builds a calendar from year, zero-based month and
     * day, and maps DAY_OF_WEEK 1 to 7 onto SUNDAY to SATURDAY. Example: "15-03-2024 10:20:30"
     * gives 2024, month index 2, day 15, a Friday, so "FRIDAY".
     */
    private String getDaysFromDate(String inputDate) {

        String days = "";
        int result = 0;

        // GregorianCalendar months start at 0, hence the minus one; a month field of 00 is kept as
        // 0.
        Calendar cal = new GregorianCalendar(Integer.parseInt(inputDate.split(" ")[0].split("-")[2]),
                Integer.parseInt(inputDate.split(" ")[0].split("-")[1])>0? Integer.parseInt(inputDate.split(" ")[0].split("-")[1])-1:Integer.parseInt(inputDate.split(" ")[0].split("-")[1]),
                Integer.parseInt(inputDate.split(" ")[0].split("-")[0])
        );
        Date enteredDate = cal.getTime();

        cal.setTime(enteredDate);
        cal.add(Calendar.DAY_OF_YEAR, 0);
        result = cal.get(Calendar.DAY_OF_WEEK);

        switch (result)
        {
            case 1: days = "SUNDAY";
                break;
            case 2: days = "MONDAY";
                break;
            case 3: days = "TUESDAY";
                break;
            case 4: days = "WEDNESDAY";
                break;
            case 5: days = "THURSDAY";
                break;
            case 6: days = "FRIDAY";
                break;
            case 7: days = "SATURDAY";
                break;
        }
        return days;
    }
}
