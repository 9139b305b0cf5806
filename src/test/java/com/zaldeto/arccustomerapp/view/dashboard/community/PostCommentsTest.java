/*
 * Robolectric tests of the comments screen for one seeded post. A comment sent by the signed-in
 * member must appear first, clear the input and still be there when the screen is opened anew. A
 * send with nothing typed must be refused with a field error and leave the list as it was.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostCommentsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        Member.signedIn();
    }

    /** The comments of the seed post, opened as its feed row opens them. */
    private static PostCommentsActivity comments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentsActivity.class);
        // Both extras are put as strings; 1901 is the seeded post whose comments these tests read
        // and add to.
        intent.putExtra("postId", "1901");
        intent.putExtra("postPosition", "0");
        PostCommentsActivity comments = Robolectric.buildActivity(PostCommentsActivity.class, intent).setup().get();
        // Returns only once the add-comment row is visible, so each test starts on a loaded
        // screen; the assertion fails the test if the row never shows.
        assertTrue(Member.await(() -> comments.addCommentLayout.getVisibility() == View.VISIBLE));
        return comments;
    }

    @Test
    public void aCommentIsSentShownFirstAndKept() throws Exception {
        PostCommentsActivity comments = comments();
        comments.commentEditText.setText("Great lift!");
        comments.sendButton.performClick();
        // Elements are cast to AllComment to read their text. The new comment is expected at
        // position 0, ahead of any seeded ones, and to carry the author name Asha.
        assertTrue(Member.await(() -> comments.commentAdapter.getItemCount() > 0
                && "Great lift!".equals(((PostCommentsListDO.AllComment) comments.comments.get(0)).getComment())));
        assertEquals("Asha", ((PostCommentsListDO.AllComment) comments.comments.get(0)).getUserName());
        assertEquals("", comments.commentEditText.getText().toString());
        // A second, separate activity with the same extras loads the comments again, so a match
        // there means the comment was stored, not only added to the first screen's list.
        PostCommentsActivity reopened = comments();
        assertTrue(Member.await(() -> reopened.comments.stream().anyMatch(
                comment -> "Great lift!".equals(((PostCommentsListDO.AllComment) comment).getComment()))));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        PostCommentsActivity comments = comments();
        int shown = comments.commentAdapter.getItemCount();
        comments.sendButton.performClick();
        assertEquals("Enter Comments", comments.commentEditText.getError().toString());
        // The condition never holds and the result is ignored, so the count is compared only after
        // await returns, giving a late reply time to change it.
        Member.await(() -> false);
        assertEquals(shown, comments.commentAdapter.getItemCount());
    }
}
