/*
 * Serializable holder for one quiz question. It carries the question text, an optional picture and
 * link, the answer options, an answer code and the user's current choice. id is a public field
 * with no accessors.
 */
package app.reward.model2;

import java.io.Serializable;
import java.util.List;

public class QuestionItem implements Serializable {
    private String pic;
    private List<String> answerlist;
    private String question;
    private String url;
    private int answercode;
    private int choice = -1;//-1没选择
    public int id ;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<String> getAnswerlist() {
        return answerlist;
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAnswercode() {
        return answercode;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
    }



    public int getChoice() {
        return choice;
    }

    /**
     * No range check is made, so any int is stored, including values outside the indices of
     * answerlist.
     */
    public void setChoice(int choice) {
        this.choice = choice;
    }

}
