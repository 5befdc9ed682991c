/*
 * Fills an hourly forecast card with six three-hour slots from a JSON station object whose keys
 * start with a time such as 3_pm. The first slot is chosen from the current hour, and later slots
 * wrap around the eight fixed times, so the card shows the next stretch of the day and night. A
 * null station leaves the card hidden.
 */
package com.brilero.wdayweather.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.utils.IconHelper;

import java.util.Calendar;

import org.json.JSONObject;

class HourlyForecastItemHelper {

    private View currentView = null;
    private JSONObject currentStation = null;

    public HourlyForecastItemHelper(View view) {
        currentView = view;

        //Hide the view
        currentView.setVisibility(View.GONE);
        loadStation(null);
    }

    public void loadStation(JSONObject station) {
        currentStation = station;
        // Hidden first, so the card shows only when a station is present.
        currentView.setVisibility(View.GONE);
        if (currentView != null && currentStation != null) {
            //Show the view
            currentView.setVisibility(View.VISIBLE);
            int[] slotViews = new int[] {
                    R.id.forecast_1, R.id.forecast_2, R.id.forecast_3,
                    R.id.forecast_4, R.id.forecast_5, R.id.forecast_6
            };

            // times holds the key prefixes and timesStr the matching labels; both follow the same
            // eight-step order, so one index picks both.
            String[] times = new String[8];
            times[0] = "9_am";
            times[1] = "12_pm";
            times[2] = "3_pm";
            times[3] = "6_pm";
            times[4] = "9_pm";
            times[5] = "12_am";
            times[6] = "3_am";
            times[7] = "6_am";

            String[] timesStr = new String[8];
            timesStr[0] = "9 AM";
            timesStr[1] = "12 PM";
            timesStr[2] = "3 PM";
            timesStr[3] = "6 PM";
            timesStr[4] = "9 PM";
            timesStr[5] = "12 AM";
            timesStr[6] = "3 AM";
            timesStr[7] = "6 AM";

            // First time slot to show, based on the current hour
            int index;
            Calendar cal = Calendar.getInstance();
            // With hourDay one above the clock hour, at 14:30 hourDay is 15, index is 2 and the
            // slots run 3 PM, 6 PM, 9 PM, 12 AM, 3 AM, 6 AM; from 22:00, index 6 starts at 3 AM,
            // and before 9:00, index 5 starts at 12 AM.
            int hourDay = cal.get(Calendar.HOUR_OF_DAY) + 1;
            if (hourDay > 21)
                index = 6;
            else if (hourDay > 18)
                index = 4;
            else if (hourDay > 15)
                index = 3;
            else if (hourDay > 12)
                index = 2;
            else if (hourDay > 9)
                index = 1;
            else
                index = 5;

            for (int i = 0; i < slotViews.length; i++) {
                // The modulo wraps past the last time, so starting at index 6 continues 3 AM, 6
                // AM, 9 AM.
                int slot = (i + index) % times.length;
                String time = times[slot];
                String timeStr = timesStr[slot];

                String key = String.format("%s_temperature", time);
                String keyIcon = String.format("%s_textc", time);
                String keyWind = String.format("%s_wind", time);

                // optInt yields 0 for a missing or non-numeric temperature, so such a slot shows
                // 0°.
                int temp = station.optInt(key);
                View view = currentView.findViewById(slotViews[i]);
                ((TextView)view.findViewById(R.id.text_temp)).setText(String.format("%s\u00B0", temp));

                String wind = station.optString(keyWind);
                // The speed is read after the first two characters, so "SW 12" gives 12. A missing,
                // shorter or non-numeric value leaves the slot's wind empty.
                try {
                    int windSpeed = Integer.parseInt(wind.substring(2, wind.length()).trim());
                    // Speeds of 4 or less read CALM; otherwise the whole wind string is shown,
                    // such as SW 12 MPH.
                    if (windSpeed <= 4) {
                        ((TextView) view.findViewById(R.id.text_wind)).setText("CALM");
                    } else {
                        ((TextView) view.findViewById(R.id.text_wind)).setText(String.format("%s MPH", wind));
                    }
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    ((TextView) view.findViewById(R.id.text_wind)).setText("");
                }

                ((TextView)view.findViewById(R.id.text_time)).setText(timeStr);

                //Set the image
                ImageView image = (ImageView)view.findViewById(android.R.id.icon);
                // A missing icon code reads as 0 through optInt before the icon lookup.
                image.setImageResource(IconHelper.getForecastIconFromWdayId( station.optInt(keyIcon) ));
            }
        }
    }
}
