/*
 * Lists an exam's questions and collects the user's answers into one list shared with every nested
 * choice adapter. Each row shows the question name and then depends on its type. A "Tick" question
 * shows a toggle image and stores "1" or "0" as its answer through TickClickListener. Any question
 * with choices gets a nested AnswerChoiceAdapter that writes into the same answers list. Both
 * paths keep one entry per question id, so the caller can read the finished answers from the list
 * it passed in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerAnswerBaseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList questions;
    /**
     * Shared by reference with the caller, with each nested AnswerChoiceAdapter and with each
     * TickClickListener. No copy is made anywhere in this class.
     */
    public ArrayList answers = new ArrayList();// of CustomerAnswerBaseDO.AnswersDO

    public QuestionListAdapter(Context context, ArrayList questions
            , ArrayList answers) {
        super();
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View registerHolder = LayoutInflater.from(context).inflate(
                R.layout.layout_exam_questions_list_raw, parent, false);

        return new QuestionViewHolder(registerHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        try {
            CourseExamQuestionsListDO.Questions questions = (CourseExamQuestionsListDO.Questions) this.questions.get(position);
            // A null or empty question name hides the name view rather than showing blank text.
            if (questions.getQuestionName() != null
                    && !questions.getQuestionName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.questionNameView);
                holder.questionNameView.setText(questions.getQuestionName());
            } else {
                AppUiUtils.hideViews(holder.questionNameView);
            }

            if (questions.getType() != null
                    && !questions.getType().equalsIgnoreCase("")) {

                String questionType = questions.getType();
                // Matched without regard to case, so "TICK" also takes this branch. A null or
                // empty type skips the whole block.
                if (questionType.equalsIgnoreCase("Tick")
                        || questionType.equalsIgnoreCase("tick")) {
                    AppUiUtils.setViewsVisible(holder.tickImage);
                    AppUiUtils.hideViews(holder.answerChoicesList);

                    try {
                        String checkId = questions.getIsSelected();
                        // Any value other than "1", null included, is normalised to "0" on the
                        // model. This keeps the stored answer to exactly "1" or "0".
                        if (checkId != null && questions.getIsSelected().equalsIgnoreCase("1")) {
                            holder.tickImage.setImageResource(R.drawable.checkin_success);
                            ImageViewCompat.setImageTintList(holder.tickImage, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                        } else {
                            questions.setIsSelected("0");
                            holder.tickImage.setImageResource(R.drawable.circle_outline);
                            ImageViewCompat.setImageTintList(holder.tickImage, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBgGray)));
                        }

                        // Upserts this question's answer: the first entry whose id matches
                        // ignoring case is updated, otherwise a new entry is added. For example, a
                        // question q7 with isSelected null adds (q7, "0") on its first bind, and
                        // later binds update that entry. So binding alone records an answer for
                        // each Tick question.
                        if (answers.size() > 0) {
                            boolean isNewItem = true;
                            int itemPos = 0;
                            for (int i = 0; i < answers.size(); i++) {
                                CustomerAnswerBaseDO.AnswersDO answersDO = (CustomerAnswerBaseDO.AnswersDO) answers.get(i);
                                if (answersDO.getaQuestionId().equalsIgnoreCase(questions.getQuestionId())) {
                                    isNewItem = false;
                                    itemPos = i;
                                    break;
                                }
                            }

                            if (isNewItem) {
                                CustomerAnswerBaseDO.AnswersDO answersDO = new CustomerAnswerBaseDO.AnswersDO(questions.getQuestionId()
                                        , questions.getIsSelected());
                                answers.add(answersDO);
                            } else {
                                ((CustomerAnswerBaseDO.AnswersDO) answers.get(itemPos)).setbAnswerId(questions.getIsSelected());
                            }
                        } else {
                            CustomerAnswerBaseDO.AnswersDO answersDO = new CustomerAnswerBaseDO.AnswersDO(questions.getQuestionId()
                                    , questions.getIsSelected());
                            answers.add(answersDO);
                        }

                        // The adapter position is stored as the tag because TickClickListener
                        // reads the tag to find the question model.
                        holder.containerLayout.setTag(position);
                        // A new listener is set on every bind, so it always refers to the holder
                        // now showing this position.
                        holder.containerLayout.setOnClickListener(new TickClickListener(this, holder));

                    } catch (Exception ex) {
                        AppLogger.debug(ex.getLocalizedMessage());
                    }
                } else {
                    AppUiUtils.setViewsVisible(holder.answerChoicesList);
                    AppUiUtils.hideViews(holder.tickImage);
                }
            }

            // This check runs for every type, so a Tick question that has choices still shows its
            // nested list here.
            if(questions.getAnswerChoices() != null
                    && questions.getAnswerChoices().size() > 0) {
                AppUiUtils.hideViews(holder.noAnswersView);
                AppUiUtils.setViewsVisible(holder.answerChoicesList, holder.dividerView);
                holder.answerChoicesList.setLayoutManager(new LinearLayoutManager(
                        context, RecyclerView.VERTICAL, false));
                holder.answerChoicesList.setNestedScrollingEnabled(false);
                holder.answerChoicesList.setHasFixedSize(true);

                // Passes this.answers itself, so answers chosen in any nested row land in the list
                // this adapter and its caller hold.
                holder.answerChoicesList.setAdapter(new AnswerChoiceAdapter(context,
                        questions.getAnswerChoices(), questions, questions.getType(), this.answers));
            } else {
                AppUiUtils.hideViews(holder.answerChoicesList, holder.dividerView);
                AppUiUtils.setViewsVisible(holder.noAnswersView);
                // Shown in place of the choice list and divider whenever the question has null or
                // empty choices.
                holder.noAnswersView.setText("No answers found");
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }
}
