/*
 * Tests EditionUtil lookups. An edition code maps to its raw resource, with a default resource for
 * other codes. A code maps to its country edition name. A category title is translated only where
 * its key matches exactly.
 */
package com.calmerix.gongon.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calmerix.gongon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditionUtilTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void editionResourceFallsBackToTheDefault() {
        // cmf has its own resource, while fr falls back to the default one.
        assertEquals(R.raw.gongon_cmf, EditionUtil.getEditionResource("cmf"));
        assertEquals(R.raw.gongon, EditionUtil.getEditionResource("fr"));
    }

    @Test
    public void countryEditionIsTheNameBesideTheCode() {
        assertEquals("Kenya", EditionUtil.getCountryEdition("ke", mContext));
        assertEquals("Cameroun (Français)", EditionUtil.getCountryEdition("cmf", mContext));
    }

    @Test
    public void languageTitleTranslatesOnlyExactKeys() {
        assertEquals(mContext.getString(R.string.google_news_health), EditionUtil.getLanguageTitle("Health", mContext));
        // Inputs with no exact translation come back unchanged.
        assertEquals("sports", EditionUtil.getLanguageTitle("sports", mContext));
        assertEquals("Weather", EditionUtil.getLanguageTitle("Weather", mContext));
    }
}
