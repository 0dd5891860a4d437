/*
 * Help entry from the help API, Serializable so it can travel as an Intent extra.
 */
package com.viewmodel;

import java.io.Serializable;

public class WD_HelpPage_VM implements Serializable {
    public String QuestionTitle;
    public String UserName;
    public String AnswerData;
    public String Answer;

    @Override
    public String toString() {
        return QuestionTitle;
    }
}
