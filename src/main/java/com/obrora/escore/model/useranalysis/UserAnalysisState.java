/*
 * Abstract state for user actions; each state can hold a successor and reacts to events.
 */
package com.obrora.escore.model.useranalysis;

/**
 * 用户行为状态
 */
public abstract class UserAnalysisState {
    UserAnalysisState nextState;

    public void setNextState(UserAnalysisState state){

        nextState  = state;

    }

    public abstract void onUserAction(UserActionReport.CUSTOMEVENT event);
}
