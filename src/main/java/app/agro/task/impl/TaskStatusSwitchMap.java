/*
 * Maps each TaskStatus ordinal to a switch case number: PLANNED 1, EXPIRED 2, COMPLETED 3, and any
 * other status 0, because a new int array starts zeroed.
 */
package app.agro.task.impl;

import app.task.TaskStatus;

public final class TaskStatusSwitchMap {
    public static final int[] $SwitchMap$app$task$TaskStatus = new int[TaskStatus.values().length];

    static {
        $SwitchMap$app$task$TaskStatus[TaskStatus.PLANNED.ordinal()] = 1;
        $SwitchMap$app$task$TaskStatus[TaskStatus.EXPIRED.ordinal()] = 2;
        $SwitchMap$app$task$TaskStatus[TaskStatus.COMPLETED.ordinal()] = 3;
    }
}
