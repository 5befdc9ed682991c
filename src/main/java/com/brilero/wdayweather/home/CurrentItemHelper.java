/*
 * Renders one current-conditions card from a station XML node: loadStation stores the node, then
 * either fills the card's location, temperature, icon and four sub-rows, or, with no node, applies
 * the hidden visibility. The location, hidden visibility and barometer flag are kept in fields,
 * and each setter re-renders with the last stored node so a change shows at once. The second
 * sub-row holds either pressure or wind chill, depending on the barometer flag.
 */
package com.brilero.wdayweather.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.util.XmlDom;
import com.allelor.wdayweather.R;
import com.brilero.wdayweather.utils.IconHelper;

public class CurrentItemHelper {

    private View currentView = null;
    private XmlDom currentStation = null;
    /**
     * Visibility applied while no station is loaded; it starts as GONE and can be changed through
     * setHiddenVisibility.
     */
    private int hiddenVis = View.GONE;
    private boolean useBarometer = false;
    private String location = null;

    public CurrentItemHelper(View view, boolean useBarometer) {
        currentView = view;
        this.useBarometer = useBarometer;

        //Hide the view
        loadStation(null);
    }

    protected void setLocation(String location) {
        this.location = location;
        this.loadStation(currentStation);
    }

    public void setHiddenVisibility(int vis) {
        hiddenVis = vis;
        loadStation(currentStation);
    }

    public void setUseBarometer(boolean use) {
        useBarometer = use;
        loadStation(currentStation);
    }

    public void loadStation(XmlDom station) {
        currentStation = station;

        // Everything below reads the station passed in; a parsing error from any sub-row, such as
        // a non-numeric wind_mph, propagates to the caller.
        if (currentView != null && currentStation != null) {
            currentView.setVisibility(View.VISIBLE);

            //Set location
            TextView location = (TextView)currentView.findViewById(R.id.text_location);
            location.setText(this.location);

            //Temp
            TextView currentTemp = (TextView)currentView.findViewById(R.id.text_current_temperature);
            // toInt drops the fraction, so a temp_f of 72.8 shows as 72 degrees; an unparseable
            // value leaves only the suffix.
            currentTemp.setText(toInt(station.text("temp_f")) + " degrees");

            //Icon
            ImageView image = (ImageView)currentView.findViewById(R.id.image_weather_icon);
            image.setImageResource(IconHelper.getIconResFromNoaa(station.text("icon_url_name")));

            //Wind
            loadWind(station);

            // Both choices write into the same forecast_2 row, so only one of pressure or wind
            // chill is shown.
            if (useBarometer)
                loadBarometer(station);
            else
                loadAdjTemp(station);

            //Humidity
            loadHumidity(station);

            //Dew Point
            loadDewPoint(station);
        } else {
            currentView.setVisibility(hiddenVis);
        }
    }

    private void loadWind(XmlDom station) {
        View view = currentView.findViewById(R.id.forecast_1);
        ((TextView)view.findViewById(R.id.text_time)).setText("WIND");
        // Speeds of 4 mph or less read CALM; for example, wind_mph 12.6 with wind_degrees 200
        // gives S 12 MPH.
        if (Double.parseDouble(station.text("wind_mph")) > 4) {
            ((TextView) view.findViewById(R.id.text_temp)).setText(
                    getDirFromAngle(station.text("wind_degrees")) + " " + toInt(station.text("wind_mph")) + " MPH"
            );
        } else {
            ((TextView) view.findViewById(R.id.text_temp)).setText("CALM");
        }
    }

    /**
     * Parses the degrees as an integer, which is unboxed and widened into the float overload; a
     * decimal or missing value yields an empty direction.
     */
    private static String getDirFromAngle(String deg) {
        String s = "";
        try {
            s = getDirFromAngle( Integer.valueOf(deg) );
        } catch (Exception ignored) {
        }

        return s;
    }

    /**
     * Eight 45-degree sectors, each centred on its direction, with N spanning 337.5 through
     * 22.5. A negative angle is shifted once, so -30 becomes 330 and reads NW.
     */
    private static String getDirFromAngle(float deg) {
        if (deg < 0f) {
            deg += 360f;
        }

        if (deg < 22.5) {
            return "N";
        } else if ( deg < 67.5) {
            return "NE";
        } else if (deg < 112.5) {
            return "E";
        } else if (deg < 157.5) {
            return "SE";
        } else if (deg < 202.5) {
            return "S";
        } else if (deg < 247.5) {
            return "SW";
        } else if (deg < 292.5) {
            return "W";
        } else if (deg < 337.5) {
            return "NW";
        }

        // Reached for angles of 337.5 and above, which also read N.
        return "N";
    }

    private void loadAdjTemp(XmlDom station) {
        View view = currentView.findViewById(R.id.forecast_2);
        ((TextView) view.findViewById(R.id.text_time)).setText("WIND CHILL");
        // With no wind-chill value, the row falls back to the plain temperature.
        String chill = station.text("windchill_f");
        if (chill == null || chill.isEmpty()) {
            chill = station.text("temp_f");
        }
        ((TextView)view.findViewById(R.id.text_temp)).setText(toInt(chill) + "\u00B0");
    }

    private void loadBarometer(XmlDom station) {
        View view = currentView.findViewById(R.id.forecast_2);
        ((TextView) view.findViewById(R.id.text_time)).setText("PRESSURE");
        String pressure = station.text("pressure_in");
        // An empty or null reading shows as NA in.
        if (TextUtils.isEmpty(pressure))
            pressure = "NA";
        ((TextView)view.findViewById(R.id.text_temp)).setText(pressure + " in");
    }

    private void loadHumidity(XmlDom station) {
        View view = currentView.findViewById(R.id.forecast_3);
        ((TextView) view.findViewById(R.id.text_time)).setText("HUMIDITY");
        ((TextView)view.findViewById(R.id.text_temp)).setText(toInt(station.text("relative_humidity")) + "%");
    }

    private void loadDewPoint(XmlDom station) {
        View view = currentView.findViewById(R.id.forecast_4);
        ((TextView) view.findViewById(R.id.text_time)).setText("DEW POINT");
        ((TextView)view.findViewById(R.id.text_temp)).setText(toInt(station.text("dewpoint_f")) + "\u00B0");
    }

    /**
     * Truncates toward zero through intValue, so -3.7 becomes -3; null or non-numeric input
     * returns an empty string instead of throwing.
     */
    private static String toInt(String val) {
        String s = "";
        try {
            Double d = Double.parseDouble(val);
            s = String.valueOf(d.intValue());
        } catch (Exception ignored) {
        }

        return s;
    }
}
