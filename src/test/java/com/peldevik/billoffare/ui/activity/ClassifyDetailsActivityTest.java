/*
 * Covers the class recipe list, opened with a title and a classid extra. It checks that the list
 * loads ten recipes at a time through the adapter's load-more row and stops at the class total.
 * The tests read the adapter's data list directly and poll it with waitFor, and scroll rows into
 * view with the row helper from the home tab test. A second test refuses one request to check that
 * the list asks for the same page again.
 */
package com.peldevik.billoffare.ui.activity;

import static com.peldevik.billoffare.ui.activity.BillClassifyDetailsActivityTest.advance;
import static com.peldevik.billoffare.ui.fragment.FirstFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * One class's recipes, opened as the classes tab's 宝宝 header opens it.
 */
public class ClassifyDetailsActivityTest extends AppTest {

    private static ClassifyDetailsActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailsActivity.class);
        start.putExtra("title", "宝宝");
        start.putExtra("classid", 123);
        return Robolectric.buildActivity(ClassifyDetailsActivity.class, start).setup().get();
    }

    @Test
    public void listsTheClassTenAPageUntilTheTotalAndOpensTheRecipeById() {
        // The title extra must appear unchanged in the title bar.
        ClassifyDetailsActivity activity = open();
        assertEquals("宝宝", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyc_classify_details);
        List<?> recipes = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        waitFor(() -> recipes.size() == 10);

        // The load-more row brings the second page (class 123 has 11 recipes), then says the end.
        row(list, 10);
        // One second of main-looper time lets the load-more callback run before the data is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> recipes.size() == 11);
        assertEquals("山药糕", ((TextView) row(list, 10).findViewById(R.id.tv_bill_name)).getText().toString());
        // Row 11 is the load-more row after 11 recipes; binding it asks again, and with nothing
        // left the row switches to the end text.
        row(list, 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "没有更多了".equals(((TextView) row(list, 11)).getText().toString()));
        assertEquals(11, recipes.size());

        // Row 0 must open BillDetailsByIdActivity with the first recipe's id in the id extra.
        row(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(246, intent.getIntExtra("id", 0));
    }

    @Test
    public void aRefusedPageIsAskedForAgain() {
        RecyclerView list = open().findViewById(R.id.recyc_classify_details);
        List<?> recipes = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        waitFor(() -> recipes.size() == 10);
        // This must come after the first page has arrived, so the refusal falls on the page at
        // start 10.
        refuseNextRequest();
        // The page at start 10 is refused, then comes on the retry.
        row(list, 10);
        // Advancing inside the poll keeps the main looper moving, so a retry scheduled with a
        // delay can run.
        waitFor(() -> {
            advance(100);
            return recipes.size() == 11;
        });
    }
}
