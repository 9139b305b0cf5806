package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theChatOpensForTheSignedInMember() throws Exception {
        Member.signedIn();
        SpecialWebViewActivity chat = Robolectric.buildActivity(SpecialWebViewActivity.class).setup().get();
        String url = shadowOf((WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("email=CUSTOMER101.MEMBER@mail.example") && url.contains("userRole=customer"));
    }
}
