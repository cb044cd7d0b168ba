/*
 * Replacement for com.baoyachi.stepview.bean.StepBean (StepView library by baoyachi, not served
 * by any registry): one step of a HorizontalStepView, its label and its state.
 */
package com.baoyachi.stepview.bean;

public class StepBean {

    /** 已完成 */
    public static final int STEP_COMPLETED = 1;
    /** 当前步骤 */
    public static final int STEP_CURRENT = 0;
    /** 未到达 */
    public static final int STEP_UNDO = -1;

    private String name;
    private int state;

    /**
     * @param name  步骤名称
     * @param state 1 已完成，0 当前，-1 未到达
     */
    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
