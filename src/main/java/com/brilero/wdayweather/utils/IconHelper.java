/*
 * Maps weather codes to drawable resources and tells day from night by the device clock.
 * getForecastIconFromWdayId looks up a numeric forecast id, getIconResFromNoaa uses the part of an
 * icon file name before its first dot, and isDay checks the local hour. The three methods share no
 * state. Each lookup falls back to a fixed drawable when nothing matches, though the name lookup
 * can still throw on a name without a dot.
 */
package com.brilero.wdayweather.utils;

import com.allelor.wdayweather.R;

import java.util.Calendar;

/**
 * Holds static helpers only, with no instance state.
 */
public class IconHelper {
    /**
     * Returns a drawable id for a numeric forecast id. Listed ids run from 1 to 49, which select
     * ic_w_d_ drawables, and from 101 to 149, which select ic_w_n_ drawables. For example, 13
     * gives ic_w_d_day_rain and 113 gives ic_w_n_night_rain. Gaps such as 2, 14, 20 or 100 are not
     * listed.
     */
    public static int getForecastIconFromWdayId (int id) {
        int icon;
        switch (id) {
            // Ids 1 to 19 pick single-condition drawables whose names carry "day". Ids from 21 up
            // come in runs of nine, one run for each drawable prefix.
            case 1:
                icon = R.drawable.ic_w_d_day_sunny;
                break;
            case 5:
                icon = R.drawable.ic_w_d_day_fog;
                break;
            case 6:
                icon = R.drawable.ic_w_d_day_wind;
                break;
            case 11:
                icon = R.drawable.ic_w_d_day_thunderstorm;
                break;
            case 12:
                icon = R.drawable.ic_w_d_day_chance_of_thunderstorm;
                break;
            case 13:
                icon = R.drawable.ic_w_d_day_rain;
                break;
            case 15:
                icon = R.drawable.ic_w_d_day_freezing_rain;
                break;
            case 16:
                icon = R.drawable.ic_w_d_day_snow_rain;
                break;
            case 17:
                icon = R.drawable.ic_w_d_day_snow;
                break;
            case 18:
                icon = R.drawable.ic_w_d_day_snow_blowing_snow;
                break;
            case 19:
                icon = R.drawable.ic_w_d_day_blowing_snow;
                break;
            // Runs 21 to 29, 31 to 39 and 41 to 49 use the ic_w_d_pc, ic_w_d_mc and ic_w_d_c
            // prefixes. The last digit mostly picks the same variant in each run: 2 gives
            // light_rain (22, 32, 42) and 8 gives light_snow (28, 38, 48).
            case 21:
                icon = R.drawable.ic_w_d_pc;
                break;
            case 22:
                icon = R.drawable.ic_w_d_pc_light_rain;
                break;
            case 23:
                icon = R.drawable.ic_w_d_pc_rain_showers;
                break;
            case 24:
                icon = R.drawable.ic_w_d_pc_light_freezing_rain;
                break;
            case 25:
                icon = R.drawable.ic_w_d_pc_freezing_rain_showers;
                break;
            case 26:
                icon = R.drawable.ic_w_d_pc_light_snow_rain;
                break;
            case 27:
                icon = R.drawable.ic_w_d_pc_snow_rain_showers;
                break;
            case 28:
                icon = R.drawable.ic_w_d_pc_light_snow;
                break;
            case 29:
                icon = R.drawable.ic_w_d_pc_snow_showers;
                break;
            case 31:
                icon = R.drawable.ic_w_d_mc;
                break;
            case 32:
                icon = R.drawable.ic_w_d_mc_light_rain;
                break;
            case 33:
                icon = R.drawable.ic_w_d_mc_rain_showers;
                break;
            case 34:
                icon = R.drawable.ic_w_d_mc_light_freezing_rain;
                break;
            case 35:
                icon = R.drawable.ic_w_d_mc_freezing;
                break;
            case 36:
                icon = R.drawable.ic_w_d_mc_light_snow_rain;
                break;
            case 37:
                icon = R.drawable.ic_w_d_mc_snow_rain_showers;
                break;
            case 38:
                icon = R.drawable.ic_w_d_mc_light_snow;
                break;
            case 39:
                icon = R.drawable.ic_w_d_mc_snow;
                break;
            case 41:
                icon = R.drawable.ic_w_d_c;
                break;
            case 42:
                icon = R.drawable.ic_w_d_c_light_rain;
                break;
            case 43:
                icon = R.drawable.ic_w_d_c_rain_showers;
                break;
            case 44:
                icon = R.drawable.ic_w_d_c_light_freezing_rain;
                break;
            case 45:
                icon = R.drawable.ic_w_d_c_freezing_rain_showers;
                break;
            case 46:
                icon = R.drawable.ic_w_d_c_light_snow_rain;
                break;
            case 47:
                icon = R.drawable.ic_w_d_c_snow_rain_showers;
                break;
            case 48:
                icon = R.drawable.ic_w_d_c_light_snow;
                break;
            case 49:
                icon = R.drawable.ic_w_d_c_snow_showers;
                break;
            // Every listed day id has a night entry at that id plus 100, giving the same layout of
            // 101 to 119 followed by runs from 121 to 149.
            case 101:
                icon = R.drawable.ic_w_n_night_clear;
                break;
            case 105:
                icon = R.drawable.ic_w_n_night_fog;
                break;
            case 106:
                icon = R.drawable.ic_w_n_night_wind;
                break;
            case 111:
                icon = R.drawable.ic_w_n_night_thunderstorm;
                break;
            case 112:
                icon = R.drawable.ic_w_n_night_chance_of_thunderstorm;
                break;
            case 113:
                icon = R.drawable.ic_w_n_night_rain;
                break;
            case 115:
                icon = R.drawable.ic_w_n_night_freezing_rain;
                break;
            case 116:
                icon = R.drawable.ic_w_n_night_snow_rain;
                break;
            case 117:
                icon = R.drawable.ic_w_n_night_snow;
                break;
            case 118:
                icon = R.drawable.ic_w_n_night_snow_with_blowing_snow;
                break;
            case 119:
                icon = R.drawable.ic_w_n_night_blowing_snow;
                break;
            case 121:
                icon = R.drawable.ic_w_n_pc;
                break;
            case 122:
                icon = R.drawable.ic_w_n_pc_light_rain;
                break;
            case 123:
                icon = R.drawable.ic_w_n_pc_rain_showers;
                break;
            case 124:
                icon = R.drawable.ic_w_n_pc_light_freezing_rain;
                break;
            case 125:
                icon = R.drawable.ic_w_n_pc_freezing_rain_showers;
                break;
            case 126:
                icon = R.drawable.ic_w_n_pc_light_snow_rain;
                break;
            case 127:
                icon = R.drawable.ic_w_n_pc_snow_rain_showers;
                break;
            case 128:
                icon = R.drawable.ic_w_n_pc_light_snow;
                break;
            case 129:
                icon = R.drawable.ic_w_n_pc_snow_showers;
                break;
            case 131:
                icon = R.drawable.ic_w_n_mc;
                break;
            case 132:
                icon = R.drawable.ic_w_n_mc_light_rain;
                break;
            case 133:
                icon = R.drawable.ic_w_n_mc_rain_showers;
                break;
            case 134:
                icon = R.drawable.ic_w_n_mc_light_freezing_rain;
                break;
            case 135:
                icon = R.drawable.ic_w_n_mc_freezing_rain_showers;
                break;
            case 136:
                icon = R.drawable.ic_w_n_mc_light_snow_rain;
                break;
            case 137:
                icon = R.drawable.ic_w_n_mc_snow_rain_showers;
                break;
            case 138:
                icon = R.drawable.ic_w_n_mc_light_snow;
                break;
            case 139:
                icon = R.drawable.ic_w_n_mc_snow_showers;
                break;
            case 141:
                icon = R.drawable.ic_w_n_c;
                break;
            case 142:
                icon = R.drawable.ic_w_n_c_light_rain;
                break;
            case 143:
                icon = R.drawable.ic_w_n_c_rain_showers;
                break;
            case 144:
                icon = R.drawable.ic_w_n_c_light_freezing_rain;
                break;
            case 145:
                icon = R.drawable.ic_w_n_c_freezing_rain_showers;
                break;
            case 146:
                icon = R.drawable.ic_w_n_c_light_rain_snow;
                break;
            case 147:
                icon = R.drawable.ic_w_n_c_snow_rain_showers;
                break;
            case 148:
                icon = R.drawable.ic_w_n_c_light_snow;
                break;
            case 149:
                icon = R.drawable.ic_w_n_c_snow_showers;
                break;
            // Any other id, including 0, negatives and gaps such as 2 or 150, gets the alert
            // marker instead of throwing.
            default:
                icon = R.drawable.alert_marker_normal;
                break;
        }
        return icon;
    }

    /**
     * Picks a current-conditions drawable from an icon file name by its prefix before the first
     * '.'. For example, "nsct.png" gives "nsct" and so ic_cur_n_partly_cloudy_clear. Null or empty
     * input returns the partly-cloudy day default.
     */
    public static int getIconResFromNoaa(String head) {
        int res = R.drawable.ic_cur_d_partly_cloudy;
        // The guard covers null and empty input only. A non-empty head with no '.' makes indexOf
        // return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException.
        if (head != null && !head.isEmpty()){
            // Only the text before the first dot counts, so "skc.jpg" and "skc.png" both give
            // "skc". The comparisons below are exact and case-sensitive, so "SKC" falls through to
            // the default.
            String parse= head.substring(0,head.indexOf('.'));
            // The chain stops at the first prefix that is equal. Pairs such as skc/nskc and
            // few/nfew pick the ic_cur_d_ and ic_cur_n_ forms of one picture. Several prefixes
            // share a drawable: fzra, ip and raip all give ic_cur_d_freezing_rain. few and sct
            // give the same drawable as the default, so an unknown prefix looks just like those
            // two.
            if (parse.equals("skc"))		{res = R.drawable.ic_cur_d_sunny;}				// sky is clear
            else if (parse.equals("nskc"))		{res = R.drawable.ic_cur_n_clear;} 			// clear at night

            else if (parse.equals("few"))		{res = R.drawable.ic_cur_d_partly_cloudy;}		//few fragmented clouds in the sky
            else if (parse.equals("nfew"))		{res = R.drawable.ic_cur_n_partly_cloudy_clear;}	//same at night

            else if (parse.equals("sct"))		{res = R.drawable.ic_cur_d_partly_cloudy;} 		//scattered (but not many) clouds
            else if (parse.equals("nsct"))		{res = R.drawable.ic_cur_n_partly_cloudy_clear;} 	//same at night

            else if (parse.equals("bkn"))		{res = R.drawable.ic_cur_d_mostly_cloudy;}		//broken (or more) clouds (not overcast)
            else if (parse.equals("nbkn"))		{res = R.drawable.ic_cur_n_mostly_cloudy;}      	//same at night

            else if (parse.equals("ovc"))		{res = R.drawable.ic_cur_d_cloudy;} 				//dark overcast
            else if (parse.equals("novc"))		{res = R.drawable.ic_cur_n_cloudy;} 				//same at night

            else if (parse.equals("fog"))		{res = R.drawable.ic_cur_d_fog;} 					//fog (weather)
            else if (parse.equals("nfog"))		{res = R.drawable.ic_cur_n_fog;} 					//fog at night
            else if (parse.equals("fzra"))      	{res = R.drawable.ic_cur_d_freezing_rain;}        		//freezing rain
            else if (parse.equals("ip"))        	{res = R.drawable.ic_cur_d_freezing_rain;}        		//Ice pellets, but not necessarily freezing rain
            else if (parse.equals("raip"))      	{res = R.drawable.ic_cur_d_freezing_rain;}        		//Rain and ice pellets
            else if (parse.equals("fzrara"))    	{res = R.drawable.ic_cur_n_freezing_rain;} 		//freezing rain and rain (?)

            else if (parse.equals("mix"))       	{res = R.drawable.ic_cur_d_snow_rain;}      	//rain/snow mix
            else if (parse.equals("nmix"))      	{res = R.drawable.ic_cur_n_snow_rain;} 		// "" " at night

            else if (parse.equals("rasn"))      	{res = R.drawable.ic_cur_d_snow_rain;}          	//rain/snow mix
            else if (parse.equals("nrasn"))     	{res = R.drawable.ic_cur_n_snow_rain;}         		//same but at night

            else if (parse.equals("shra"))      	{res = R.drawable.ic_cur_d_rain;}      		//showers
            else if (parse.equals("tsra"))      	{res = R.drawable.ic_cur_d_chance_tstorm;}     		//thunderstorms
            else if (parse.equals("ntsra"))     	{res = R.drawable.ic_cur_n_chance_of_tstorm;} 		// "" " at night
            else if (parse.equals("hi_tsra"))   	{res = R.drawable.ic_cur_d_chance_tstorm;} 		//severe thunderstorms
            else if (parse.equals("hi_ntsra")) 	{res = R.drawable.ic_cur_n_chance_of_tstorm;} 	// "" " at night

            else if (parse.equals("sn"))    	   	{res = R.drawable.ic_cur_d_snow;}	      		//sn for snow
            else if (parse.equals("nsn"))  	 	{res = R.drawable.ic_cur_n_snow;}	      		//same at night

            else if (parse.equals("wind"))      	{res = R.drawable.ic_cur_d_wind;}       		//wind
            else if (parse.equals("nwind"))   	{res = R.drawable.ic_cur_n_wind;}       		//same at night

            else if (parse.equals("hi_shwrs"))  	{res = R.drawable.ic_cur_d_c_rain;}		//isolated showers
            else if (parse.equals("hi_nshwrs")) 	{res = R.drawable.ic_cur_n_c_rain;}		//same at night

            else if (parse.equals("ra"))        		{res = R.drawable.ic_cur_d_c_rain;}            	//ra for rain (??)
            else if (parse.equals("nra"))       	{res = R.drawable.ic_cur_n_c_rain;}  		 	//same at night

            else if (parse.equals("ra"))        	{res = R.drawable.ic_cur_d_c_rain_showers;} 			//showers
            else if (parse.equals("nra"))       	{res = R.drawable.ic_cur_n_c_rain_shower;} 	//same at night

            else if (parse.equals("nsvrtsra"))  	{res = R.drawable.ic_cur_n_wind;} 		//Severe thunderstorms

        }
        // Still holds ic_cur_d_partly_cloudy when no branch matched.
        return res;
    }

    /**
     * Returns true from 07:00 through 16:59 local time: hour 6 gives false, 16 gives true and 17
     * gives false.
     */
    public static boolean isDay () {
        // Calendar.getInstance uses the device's default time zone, so the answer follows the
        // device clock.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);

        // Both bounds are exclusive, and HOUR_OF_DAY runs from 0 to 23, so only hours 7 to 16
        // count as day.
        return hour > 6 && hour < 17;
    }
}
