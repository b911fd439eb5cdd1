/*
 * Keeps tasks in first-in, first-out order. Adding a task does not run it; each next() removes and
 * runs only the oldest task, and does nothing when the queue is empty.
 */
package com.zalravo.comm.utils;

import java.util.LinkedList;

public class DialogQueueTasks {

    LinkedList<Task> mTasks = new LinkedList<>();

    public DialogQueueTasks() {
    }

    public DialogQueueTasks addTask(Task task) {
        mTasks.add(task);
        return this;
    }

    public void next() {
        if (mTasks.isEmpty()) {
            return;
        }
        Task task = mTasks.pollFirst();
        if (task != null) {
            task.run();
        }
    }

    public static interface Task {
        void run();
    }

}
