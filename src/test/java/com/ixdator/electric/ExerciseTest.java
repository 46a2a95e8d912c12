/*
 * Robolectric tests of the exercise screens, all entered from the home screen's tvExercise tile.
 * They cover practice of the choice and true/false types, the mock exam's difficulty dialog and
 * scoring, and paging at the ends of the question list. Each test drives the ViewPager2 through
 * its adapter's ExerciseBean list, answers with the served answer or a different option, and reads
 * the current page's views through the inner RecyclerView's holder. Saved question numbers live in
 * UserManager and are set before the home screen opens, because the home loads its questions from
 * them.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.view.ui.MainActivity;
import com.ixdator.electric.view.ui.exercise.ExamActivity;
import com.ixdator.electric.view.ui.exercise.ExerciseActivity;
import com.ixdator.electric.view.ui.exercise.ExerciseHomePageActivity;
import com.ixdator.electric.view.ui.exercise.adapter.ExerciseVp2Adapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

/**
 * Exercises: practice of each type from the exercise home, and the mock exam.
 * Question data: stubs/server/data/questions.json (12 low-voltage choice and 12 true/false
 * questions, 4 + 4 high-voltage; batches of 10).
 */
public class ExerciseTest extends AppTest {

    @Test
    public void practiceOfEachTypeOpensAtSavedNumberAndAnswers() {
        // Saved values are 1-based question numbers: 3 is the third choice question, shown at
        // pager index 2.
        UserManager.getInstance().saveUserChoiceQuestionIndex(3);
        UserManager.getInstance().saveUserJudgeQuestionIndex(2);
        ExerciseHomePageActivity home = openHome();
        // With the choice index saved at 3, questions 1–2 before it plus the batch of 3–12 give 12
        // pages.
        practise(home, R.id.choiceQuestionRoot, "选择题", 3, 12, () -> UserManager.getInstance().userChoiceQuestionIndex());
        // With the judge index saved at 2, question 1 before it plus the batch of 2–11 give 11
        // pages.
        practise(home, R.id.judgmentQuestionRoot, "判断题", 2, 11, () -> UserManager.getInstance().userJudgeQuestionIndex());
    }

    /**
     * Opens one practice and checks it shows question number saved (with the batch before it loaded
     * in front: pages in all), answers it right (the pager moves on), answers the next one wrong
     * (marked, the pager stays) and leaves, which saves the question reached.
     */
    private void practise(ExerciseHomePageActivity home, int panel, String title, int saved, int pages, IntSupplier savedNow) {
        AppHost.viewWithText(home.findViewById(panel), "开始练习").performClick();
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, AppHost.started(ExerciseActivity.class)).setup();
        ExerciseActivity practice = controller.get();
        ViewPager2 vp = practice.dataBinding.vp;
        // The page count, the position and a bound holder must all be ready; the position is saved
        // − 1 because question numbers start at 1.
        AppHost.waitUntil(() -> vp.getAdapter().getItemCount() == pages && vp.getCurrentItem() == saved - 1 && page(vp) != null);
        assertEquals(title, ((TextView) practice.findViewById(R.id.tvMidTitle)).getText().toString());
        // The question text starts with its number and a full-width comma, for example 3，.
        assertTrue(question(vp).startsWith(saved + "，"));

        answer(vp, true);
        // A right answer moves the pager by itself to the next index, which equals saved.
        AppHost.waitUntil(() -> vp.getCurrentItem() == saved && page(vp) != null);
        assertTrue(question(vp).startsWith((saved + 1) + "，"));

        ExerciseBean bean = answer(vp, false);
        View page = page(vp);
        // The fail tip appears only after the answer is handled, so the test waits for it instead
        // of reading at once.
        AppHost.waitUntil(() -> ((TextView) page.findViewById(R.id.tvFailTip)).isShown());
        assertEquals("答错了，正确答案：" + bean.getAnswer(), ((TextView) page.findViewById(R.id.tvFailTip)).getText().toString());
        assertTrue(AppHost.viewWithText(page, bean.getParsing()).isShown());
        RadioButton right = page.findViewById(button(bean.getAnswer()));
        RadioButton chosen = page.findViewById(button(wrong(bean)));
        assertTrue(right.isChecked());
        // The chosen wrong option is marked with a left compound drawable.
        assertNotNull(chosen.getCompoundDrawables()[0]);
        // Both buttons are disabled after the answer, so the question cannot be answered again.
        assertFalse(right.isEnabled() || chosen.isEnabled());
        // Letting 1.5 s of looper time pass shows that a wrong answer does not advance the pager
        // later either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(saved, vp.getCurrentItem());

        // Leaving the practice is what stores the question reached: the next number, saved + 1.
        controller.pause().stop().destroy();
        assertEquals(saved + 1, savedNow.getAsInt());
    }

    @Test
    public void examScoresTwoPerRightAnswerOnSubmit() {
        ExerciseHomePageActivity home = openHome();
        View content = home.findViewById(android.R.id.content);
        AppHost.viewWithText(content, "模拟考试").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您要进行哪种难度的模拟考试？", shadowOf(dialog).getTitle().toString());
        assertEquals(0, dialog.getListView().getCheckedItemPosition()); // 高压题 preselected
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, AppHost.started(ExamActivity.class).getIntExtra("question_sub_type", 0)); // 低压题

        // reopened, the dialog shows the last choice checked; the user turns back to 高压题
        AppHost.viewWithText(content, "模拟考试").performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reopened, the dialog keeps the previous choice checked.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, AppHost.started(ExamActivity.class)).setup().get();
        ViewPager2 vp = exam.dataBinding.vp;
        View submit = exam.findViewById(R.id.tvCommitData);
        // The exam has 8 pages: the 4 high-voltage choice questions plus the 4 high-voltage
        // true/false questions.
        AppHost.waitUntil(() -> vp.getAdapter().getItemCount() == 8 && page(vp) != null); // the 8 high-voltage questions

        for (int i = 0; i < 8; i++) {
            int at = i;
            AppHost.waitUntil(() -> vp.getCurrentItem() == at && page(vp) != null && submit.isShown() == (at == 7)); // submit: last page only
            answer(vp, i % 2 == 0); // right, wrong, right, ...: 4 right
            if (i % 2 == 1) AppHost.waitUntil(vp::isUserInputEnabled); // a wrong answer unlocks swiping
            if (i % 2 == 1 && i < 7) vp.setCurrentItem(i + 1, false); // and the user swipes on
        }
        // Counting shown toasts before submitting lets the wait detect the score toast even if an
        // earlier toast had the same text.
        int toasts = ShadowToast.shownToastCount();
        submit.performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // 4 right answers at two points each give 8.
        assertEquals("本次模拟考试得分共计8", AppHost.toast());
        // After submitting, the submit button hides and swiping stays locked.
        AppHost.waitUntil(() -> !submit.isShown());
        assertFalse(vp.isUserInputEnabled());
    }

    @Test
    public void practicePagesBackwardsAndStopsAtTheEnds() {
        // Saved index 1 (the default): question 1 loads nothing before it.
        ExerciseHomePageActivity home = openHome();
        AppHost.viewWithText(home.findViewById(R.id.choiceQuestionRoot), "开始练习").performClick();
        ActivityController<ExerciseActivity> first = Robolectric.buildActivity(ExerciseActivity.class, AppHost.started(ExerciseActivity.class)).setup();
        ViewPager2 vp1 = first.get().dataBinding.vp;
        AppHost.waitUntil(() -> page(vp1) != null);
        assertTrue(question(vp1).startsWith("1，"));
        // question 1's options come lettered already: shown as they are
        assertEquals("A、110V", ((TextView) page(vp1).findViewById(R.id.cbA)).getText().toString());
        // Practice allows swiping from the start, unlike the exam, which unlocks it only after a
        // wrong answer.
        assertTrue(vp1.isUserInputEnabled());
        // With nothing saved before question 1, only the first batch of 10 loads.
        assertEquals(10, vp1.getAdapter().getItemCount());
        first.pause().stop().destroy();

        // Saved 11: the home loads 11..12, the practice loads 1..10 before them (flag 2) and stays
        // on 11; the last question asks for 13 on, and the empty reply leaves the pages as they are.
        UserManager.getInstance().saveUserJudgeQuestionIndex(11);
        AppHost.viewWithText(home.findViewById(R.id.judgmentQuestionRoot), "开始练习").performClick();
        ViewPager2 vp = Robolectric.buildActivity(ExerciseActivity.class, AppHost.started(ExerciseActivity.class)).setup().get().dataBinding.vp;
        AppHost.waitUntil(() -> vp.getAdapter().getItemCount() == 12 && page(vp) != null);
        List<Integer> numbers = new ArrayList<>();
        // getPosition is the question's number, so the sequence 1 to 12 shows that the earlier
        // batch was placed in front with no gaps or duplicates.
        for (ExerciseBean bean : ((ExerciseVp2Adapter) vp.getAdapter()).getListData()) numbers.add(bean.getPosition());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), numbers);
        // Index 10 is question 11, the saved question, not the start of the inserted batch.
        assertEquals(10, vp.getCurrentItem());
        assertTrue(question(vp).startsWith("11，"));

        int toasts = ShadowToast.shownToastCount();
        // A right answer moves to index 11, question 12, the last loaded page; reaching it
        // triggers the fetch whose empty reply produces the toast.
        answer(vp, true);
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("没有更多习题了", AppHost.toast());
        assertEquals(11, vp.getCurrentItem());
        assertEquals(12, vp.getAdapter().getItemCount());
    }

    /** The exercise home, opened as the app opens it: from MainActivity's tvExercise. */
    private static ExerciseHomePageActivity openHome() {
        // AppHost.home answers the home screen's permission request and waits for its four
        // requests first.
        MainActivity main = AppHost.home();
        main.findViewById(R.id.tvExercise).performClick();
        // Robolectric records started activities without launching them, so the home's intent is
        // taken from the recorded starts and built by hand.
        return Robolectric.buildActivity(ExerciseHomePageActivity.class, AppHost.started(ExerciseHomePageActivity.class)).setup().get();
    }

    private static View page(ViewPager2 vp) {
        // ViewPager2 keeps its pages in a RecyclerView at child 0. The holder is null until the
        // current position has been laid out, which is what the waits check for.
        RecyclerView.ViewHolder holder = ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    private static String question(ViewPager2 vp) {
        return ((TextView) page(vp).findViewById(R.id.tvQuestionContent)).getText().toString();
    }

    /** Taps the served answer (right) or another option (wrong) on the current page. */
    private static ExerciseBean answer(ViewPager2 vp, boolean right) {
        // The served answer for the current page is read from the adapter's list by pager index.
        ExerciseBean bean = ((ExerciseVp2Adapter) vp.getAdapter()).getListData().get(vp.getCurrentItem());
        page(vp).findViewById(button(right ? bean.getAnswer() : wrong(bean))).performClick();
        return bean;
    }

    private static String wrong(ExerciseBean bean) {
        // Any option other than the answer counts as wrong: the opposite of 对 or 错, B for A, and A
        // for B, C or D.
        switch (bean.getAnswer()) {
            case "对": return "错";
            case "错": return "对";
            case "A": return "B";
            default: return "A";
        }
    }

    /**
     * 对 shares cbA and 错 shares cbB with the letters, and any unmatched answer falls through to
     * cbD.
     */
    private static int button(String answer) {
        switch (answer) {
            case "A": case "对": return R.id.cbA;
            case "B": case "错": return R.id.cbB;
            case "C": return R.id.cbC;
            default: return R.id.cbD;
        }
    }

}
