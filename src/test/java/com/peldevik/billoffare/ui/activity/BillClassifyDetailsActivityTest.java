package com.peldevik.billoffare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.RecycHotClassifyBean;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The class page opened with the bean FirstFragment passes.
 */
public class BillClassifyDetailsActivityTest extends AppTest {

    /** Starts the class page the way FirstFragment does and waits for its first page. */
    static BillClassifyDetailsActivity openClass(int classid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillClassifyDetailsActivity.class)
                .putExtra("data", new RecycHotClassifyBean(R.drawable.jiachangcai_bg, classid));
        BillClassifyDetailsActivity activity = Robolectric.buildActivity(BillClassifyDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyc_billclassifydetails);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        advance(100);
        return activity;
    }

    /** Moves the clock on, running the frames and delayed tasks due by then. */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void classPageShowsHeaderRecommendationsAndPagesToTheTotal() {
        BillClassifyDetailsActivity activity = openClass(302);
        assertEquals("家常菜", ((TextView) activity.findViewById(R.id.tv_classify)).getText().toString());
        RecyclerView tuijian = activity.findViewById(R.id.recyc_tuijian);
        assertEquals(6, tuijian.getAdapter().getItemCount());

        // A recommendation opens its recipe by id and costs one of the 5 free uses.
        tuijian.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent byId = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), byId.getComponent().getClassName());
        assertEquals(56346, byId.getIntExtra("id", 0));
        assertEquals(4, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));

        // Each scroll to the bottom loads the next 10 (start 10, then 20) until the total of 23.
        NestedScrollView scrollView = activity.findViewById(R.id.scroll_view);
        RecyclerView list = activity.findViewById(R.id.recyc_billclassifydetails);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int size : new int[] {20, 23, 23}) {
            scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
            advance(100);
            advance(1000);
            waitFor(() -> adapter.getData().size() == size);
            advance(100);
        }
        TextView lastRow = (TextView) list.findViewHolderForAdapterPosition(23).itemView;
        assertEquals("没有更多了", lastRow.getText().toString());

        // A row of the second page opens BillDetailsActivity on that very recipe.
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), details.getComponent().getClassName());
        BillByClassidBean bean = (BillByClassidBean) details.getSerializableExtra("data");
        BillByClassidBean.ResultBean.ListBean row = (BillByClassidBean.ResultBean.ListBean) adapter.getData().get(12);
        assertEquals(row.getName(), bean.getResult().getList().get(details.getIntExtra("position", -1)).getName());
    }

    @Test
    public void aRefusedPageIsAskedForAgain() {
        BillClassifyDetailsActivity activity = openClass(302);
        NestedScrollView scrollView = activity.findViewById(R.id.scroll_view);
        RecyclerView list = activity.findViewById(R.id.recyc_billclassifydetails);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        refuseNextRequest();
        scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
        // The page at start 10 is refused, then comes whole on the retry.
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == 20;
        });
    }
}
