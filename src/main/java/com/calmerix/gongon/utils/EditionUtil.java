/*
 * Looks up static, per-edition and per-category values: an edition code gives a raw resource id,
 * an English category name gives its localized title, and an edition value gives its display name
 * through two parallel string arrays. The methods share no state and can be called in any order.
 */
package com.calmerix.gongon.utils;

import android.content.Context;

import com.calmerix.gongon.R;

import java.util.ArrayList;
import java.util.Arrays;

public class  EditionUtil {

    /**
     * Any code not listed, such as "us", falls back to R.raw.gongon, while "ke" gives
     * R.raw.gongon_ke. A null code throws NullPointerException, because a switch on a String does.
     */
    public static int getEditionResource(String localeCode){
        int edtitionId = R.raw.gongon;
        switch (localeCode){
            case "dz":
                edtitionId = R.raw.gongon_dz;
                break;
            case "gh":
                edtitionId = R.raw.gongon_gh;
                break;
            case "ng":
                edtitionId = R.raw.gongon_ng;
                break;
            case "ao":
                edtitionId = R.raw.gongon_ao;
                break;
            case "et":
                edtitionId = R.raw.gongon_et;
                break;
            case "ke":
                edtitionId = R.raw.gongon_ke;
                break;
            case "ci":
                edtitionId = R.raw.gongon_ci;
                break;
            case "cme":
                edtitionId = R.raw.gongon_cme;
                break;
            case "cmf":
                edtitionId = R.raw.gongon_cmf;
                break;
        }
        return edtitionId;
    }

    /**
     * Only the nine listed names are replaced with a localized string. Any other value comes back
     * unchanged, for example "Science" returns "Science". A null value throws NullPointerException
     * in the switch.
     */
    public static String getLanguageTitle (String languageId, Context context) {
        switch (languageId){
            case "General":
                languageId = context.getString(R.string.google_news_general);
                break;
            case "Sports":
                languageId = context.getString(R.string.google_news_sports);
                break;
            case "Entertainment":
                languageId = context.getString(R.string.google_news_entertainment);
                break;
            case "Politics":
                languageId = context.getString(R.string.google_news_politics);
                break;
            case "Business":
                languageId = context.getString(R.string.google_news_business);
                break;
            case "World":
                languageId = context.getString(R.string.google_news_world);
                break;
            case "Fashion":
                languageId = context.getString(R.string.google_news_fashion);
                break;
            case "Lifestyle":
                languageId = context.getString(R.string.google_news_lifestyle);
                break;
            case "Health":
                languageId = context.getString(R.string.google_news_health);
                break;
        }
        return languageId;
    }

    public static String getCountryEdition(String countrycode, Context context){

        String[] countryCodes = context.getResources().getStringArray(R.array.settings_editions_values);

        ArrayList<String> countryCodesList = new ArrayList<String>(Arrays.asList(countryCodes));

        // The two resource arrays must be parallel: position i in settings_editions_values pairs
        // with position i in settings_editions. A code missing from the values array gives index
        // -1, and the lookup below then throws ArrayIndexOutOfBoundsException.
        int index = countryCodesList.indexOf(countrycode);

        String[] countries = context.getResources().getStringArray(R.array.settings_editions);

        return countries[index];
    }

}
