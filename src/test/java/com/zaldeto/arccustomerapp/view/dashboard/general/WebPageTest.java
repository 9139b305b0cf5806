/*
 * Opens ArcWebViewActivity with a url, a screenTitle and an optional contentType extra, then
 * checks through the fragment's shadow web view which address was loaded. The loaded helper also
 * asserts that the title view shows screenTitle, so every test checks both. A plain page loads its
 * url unchanged, while a PDF is wrapped in a document-viewer address whose url parameter holds the
 * PDF's address.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Uses no backend and does no waiting, so the title and the web view's load must both happen
     * during setup; the fragment is looked up under the tag the activity gives it.
     */
    private static String loaded(Intent intent) {
        ArcWebViewActivity screen = Robolectric.buildActivity(ArcWebViewActivity.class, intent).setup().get();
        ArcWebViewFragment page = (ArcWebViewFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        assertEquals(intent.getStringExtra("screenTitle"), screen.titleView.getText().toString());
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void aWebPageOpensItsAddressUnderItsTitle() {
        assertEquals("https://gym.example/terms", loaded(new Intent().putExtra("url", "https://gym.example/terms").putExtra("screenTitle", "Terms")));
    }

    @Test
    public void aPdfOpensThroughTheDocumentViewer() {
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://gym.example/rules.pdf",
                loaded(new Intent().putExtra("url", "https://gym.example/rules.pdf").putExtra("contentType", "application/pdf").putExtra("screenTitle", "Rules")));
    }

    /** The PDF's own query stays part of its address instead of becoming the viewer's parameters. */
    @Test
    public void aPdfWithAQueryKeepsItInItsAddress() {
        // The query ?v=2&lang=en is percent-encoded as %3Fv%3D2%26lang%3Den, so v and lang stay
        // inside the url value.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://gym.example/rules.pdf%3Fv%3D2%26lang%3Den",
                loaded(new Intent().putExtra("url", "https://gym.example/rules.pdf?v=2&lang=en").putExtra("contentType", "application/pdf").putExtra("screenTitle", "Rules")));
    }
}
