/*
 * Fills a container view with a seven-day forecast taken from a JSON object whose keys are
 * numbered per day. The constructor hides the container and calls loadStation(null), which leaves
 * it hidden. A later call with data shows the container and fills seven child rows, each with a
 * weekday name, a temperature text and a condition icon chosen through IconHelper. The container
 * reference is kept, so loadStation can be called again to refresh the rows.
 */
package com.brilero.wdayweather.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.utils.IconHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

class SevenDayForecastItemHelper {

    private View currentView = null;
    private JSONObject currentStation = null;

    public SevenDayForecastItemHelper(View container) {
        currentView = container;
        currentView.setVisibility(View.GONE);
        loadStation(null);
    }

    public void loadStation(JSONObject wdayData) {
        currentStation = wdayData;
        // Hidden before the null check so that passing null data leaves the container gone.
        currentView.setVisibility(View.GONE);

        if (currentView == null || currentStation == null)
            return;

        currentView.setVisibility(View.VISIBLE);

        final int[] forecastViews = new int[] {
                R.id.forecast_1,
                R.id.forecast_2,
                R.id.forecast_3,
                R.id.forecast_4,
                R.id.forecast_5,
                R.id.forecast_6,
                R.id.forecast_7
        };

        final Calendar calendar = Calendar.getInstance();
        // "EEEE" is the full weekday name, always in US English whatever the device locale.
        final SimpleDateFormat dayFormatter = new SimpleDateFormat("EEEE", Locale.US);

        // Before 17:00 the calendar backs up one day, so the first increment in the loop lands on
        // today; from 17:00 on, the first row is tomorrow. At 09:00 on a Monday the rows run
        // Monday to Sunday; at 18:00 they run Tuesday to Monday.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 17) {
            calendar.add(Calendar.DATE, -1); // Back up a day to catch up to now
        }

        for (int i = 0; i < 7; i++) {
            // Advancing before use means row i shows the start date plus i+1 days.
            calendar.add(Calendar.DATE, 1);
            final View container = currentView.findViewById(forecastViews[i]);
            if (container == null) {
                Log.d("", "View is null");
                continue;
            }
            final TextView day = (TextView) container.findViewById(R.id.text_time);
            day.setText(dayFormatter.format(calendar.getTime()));

            // JSON keys are 1-based while rows are 0-based, so row 0 reads day_1_textc; optInt
            // gives 0 for a missing key.
            int cond = wdayData.optInt(String.format("day_%s_textc", i+1));
            String text;
            // With a low present the row shows "low° / high°", e.g. low 40 and high 55 give "40° /
            // 55°"; otherwise only the high is shown.
            if (wdayData.has(String.format("day_%s_low", i+1))) {
                int high = wdayData.optInt(String.format("day_%s_high", i + 1));
                int low = wdayData.optInt(String.format("day_%s_low", i + 1));
                text = String.format("%s° / %s°", low, high);
            } else {
                int temp = wdayData.optInt(String.format("day_%s_high", i+1));
                text = String.format("%s°", temp);
            }
            final TextView temp = (TextView) container.findViewById(R.id.text_temp);
            temp.setText(text);
            ((ImageView) container.findViewById(android.R.id.icon)).setImageResource(IconHelper.getForecastIconFromWdayId(cond));
        }
    }
}
