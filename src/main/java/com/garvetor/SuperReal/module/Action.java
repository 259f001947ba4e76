/*
 * Holds the joined per-action results and durations, each '|'-separated, copied from the builders
 * at construction.
 */
package com.garvetor.SuperReal.module;

public class Action {

    //动作反馈值(各动作返回值组合)利用‘|’分割
    public String active;
    //动作耗时(各动作耗时组合)利用‘|’分割
    public String timeex;

    public Action(StringBuilder _action, StringBuilder _timeex) {
        this.active = _action.toString();
        this.timeex = _timeex.toString();
    }
}
