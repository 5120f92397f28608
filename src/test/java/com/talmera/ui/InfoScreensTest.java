/*
 * Checks three expandable info screens from the PNG menu. In the FAQ list (row 6) at most one
 * answer is open at a time, and tapping an open row closes it. In billing queries (row 4), a
 * tapped section header shows orange questions that each toggle their own answer. In the policy
 * screen (row 5), sections open grey points that have no click listener, and opening another
 * section closes the first one.
 */
package com.talmera.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;

import static com.talmera.ui.MenuTest.openFromMenu;
import static com.talmera.ui.MenuTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class InfoScreensTest extends AppTest {

    /**
     * Returns the visibility of the answer view in the row at this position.
     */
    private static int answerVisibility(RecyclerView recycler, int position) {
        return row(recycler, position).findViewById(R.id.view_faq_item).getVisibility();
    }

    @Test
    public void pngFaqOpensOneAnswerAtATime() throws Exception {
        PngFaqActivity faq = openFromMenu(R.id.layout_png, 6);
        RecyclerView recycler = faq.findViewById(R.id.recycler_faq);
        assertEquals(8, recycler.getAdapter().getItemCount());
        assertEquals("What is Natural Gas?", ((TextView) row(recycler, 0).findViewById(R.id.view_faq_header)).getText().toString());
        assertEquals(View.GONE, answerVisibility(recycler, 0));

        // Opening row 2 closes row 0, and tapping row 2 again closes it, so no answer stays open.
        row(recycler, 0).performClick();
        assertEquals(View.VISIBLE, answerVisibility(recycler, 0));
        row(recycler, 2).performClick();
        assertEquals(View.GONE, answerVisibility(recycler, 0));
        assertEquals(View.VISIBLE, answerVisibility(recycler, 2));
        row(recycler, 2).performClick();
        assertEquals(View.GONE, answerVisibility(recycler, 2));
    }

    /** Taps the section's header and returns its opened sub-points. */
    private static LinearLayout openSection(RecyclerView recycler, int position) {
        row(recycler, position).findViewById(R.id.view_queries_header).performClick();
        View section = row(recycler, position);
        // Fails here if the tap did not open the section, before callers use its children.
        assertEquals(View.VISIBLE, section.findViewById(R.id.view_sub_layout).getVisibility());
        return section.findViewById(R.id.view_sub_layout);
    }

    @Test
    public void billQueriesOpenAnAnswerOnATap() throws Exception {
        BillingQueryActivity queries = openFromMenu(R.id.layout_png, 4);
        RecyclerView recycler = queries.findViewById(R.id.recycler_bill_queries);
        assertEquals(View.GONE, row(recycler, 1).findViewById(R.id.view_sub_layout).getVisibility());

        // In the opened section, each question is followed by its answer, so child 0 is the first
        // question and child 1 its answer.
        LinearLayout questions = openSection(recycler, 1);
        TextView question = (TextView) questions.getChildAt(0);
        assertEquals("a. By when must I pay?", question.getText().toString());
        assertEquals(queries.getResources().getColor(R.color.colorOrange), question.getCurrentTextColor());
        assertEquals(View.GONE, questions.getChildAt(1).getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, questions.getChildAt(1).getVisibility());
        question.performClick();
        assertEquals(View.GONE, questions.getChildAt(1).getVisibility());
    }

    @Test
    public void policySectionsOpenWithGreySubPointsThatDoNotOpen() throws Exception {
        PolicyActivity policy = openFromMenu(R.id.layout_png, 5);
        RecyclerView recycler = policy.findViewById(R.id.recycler_bill_queries);
        assertEquals(6, recycler.getAdapter().getItemCount());

        LinearLayout points = openSection(recycler, 1);
        assertEquals(View.VISIBLE, row(recycler, 1).findViewById(R.id.view_queries_item).getVisibility());
        // Section 1 holds ten points, all plain grey text.
        assertEquals(10, points.getChildCount());
        TextView point = (TextView) points.getChildAt(0);
        assertEquals(policy.getResources().getColor(R.color.color_gray), point.getCurrentTextColor());
        assertFalse(point.hasOnClickListeners());

        // Opening section 5 closes section 1. It also leaves section 5's item text hidden, which
        // section 1 showed.
        openSection(recycler, 5);
        assertEquals(View.GONE, row(recycler, 1).findViewById(R.id.view_sub_layout).getVisibility());
        assertEquals(View.GONE, row(recycler, 5).findViewById(R.id.view_queries_item).getVisibility());
    }
}
