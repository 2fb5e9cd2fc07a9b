/*
 * Drives the search screen: the hot-search list shown at start, keyword searches whose results
 * arrive ten at a time as the list scrolls, the cancel button that resets the screen, and the
 * empty result. The search helper sets the text, fires the IME search action on the edit field and
 * then advances the clock. A request shows a loading dialog, so the latest dialog tells whether a
 * request was sent and when it ended. The refused-page test needs the second page for 鸡蛋 to be
 * asked for again until all 14 results are in.
 */
package com.peldevik.billoffare.ui.activity;

import static com.peldevik.billoffare.ui.activity.BillClassifyDetailsActivityTest.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Hot searches, keyword search with paging, cancel, and the empty result.
 */
public class SearchActivityTest extends AppTest {

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(SearchActivity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.edit_search);
        edit.requestFocus();
        edit.setText(keyword);
        // onEditorAction delivers the search action to the field's editor-action listener, as the
        // keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(100);
    }

    @Test
    public void hotSearchOpensItsRecipeAndBlankKeywordSendsNothing() {
        // windowFocusChanged(true) gives the window focus before the test touches any views.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().windowFocusChanged(true).get();
        RecyclerView hot = activity.findViewById(R.id.recyc_hot_search);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(34421, intent.getIntExtra("id", 0));
        // The stored count reads 4 after one opening, one below the default of 5 that this read
        // falls back to.
        assertEquals(4, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));

        // Enter with a blank keyword hides the hot list but sends no request (no loading dialog).
        search(activity, "  ");
        // The hot list's parent holds the whole hot section, so the parent's visibility is checked
        // and not the list's.
        assertEquals(View.GONE, ((View) hot.getParent()).getVisibility());
        // No dialog at all means no request was sent for the blank keyword.
        assertNull(ShadowDialog.getLatestDialog());
        RecyclerView results = activity.findViewById(R.id.recyc_search_result);
        assertTrue(((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().isEmpty());
    }

    @Test
    public void keywordShowsTenPerPageThenCancelAndNoResult() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().windowFocusChanged(true).get();
        View hotPart = (View) activity.findViewById(R.id.recyc_hot_search).getParent();
        RecyclerView results = activity.findViewById(R.id.recyc_search_result);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();

        search(activity, "鸡蛋");
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals(View.GONE, hotPart.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        // Scrolling to the end loads the next page (start 10); the 14th result ends the paging.
        for (int size : new int[] {14, 14}) {
            results.scrollToPosition(adapter.getItemCount() - 1);
            advance(100);
            // The extra second gives any delayed load-more work time to run before polling.
            advance(1000);
            waitFor(() -> adapter.getData().size() == size);
        }
        advance(100);
        results.scrollToPosition(adapter.getItemCount() - 1);
        advance(100);
        // Position 14 is the footer row after the 14 results, now showing the end text.
        assertEquals("没有更多了", ((TextView) results.findViewHolderForAdapterPosition(14).itemView).getText().toString());

        activity.findViewById(R.id.tv_cancel).performClick();
        advance(100);
        // Cancel clears the results and the keyword, and brings the hot section back.
        assertTrue(adapter.getData().isEmpty());
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_search)).getText().toString());
        assertEquals(View.VISIBLE, hotPart.getVisibility());

        search(activity, "没有这道菜");
        // The search shows a loading dialog, and its closing marks the end of the request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        advance(100);
        // With no results, the adapter's empty view is the list's only child.
        TextView empty = results.getChildAt(0).findViewById(R.id.tv_empty);
        assertEquals("暂未发现该菜谱~", empty.getText().toString());
        assertEquals(View.GONE, hotPart.getVisibility());
    }

    @Test
    public void aRefusedPageIsAskedForAgain() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().windowFocusChanged(true).get();
        RecyclerView results = activity.findViewById(R.id.recyc_search_result);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        search(activity, "鸡蛋");
        waitFor(() -> adapter.getData().size() == 10);
        // Called only after the first page is in, so the refusal falls on the request at start 10.
        refuseNextRequest();
        // The page at start 10 is refused, then comes on the retry.
        results.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == 14;
        });
    }
}
