/*
 * Declares one contract: implementations return a title string through getTitle.
 */
package ru.ralvovia.agro.nsi.task;

public interface TaskLabeled {
    String getTitle();
}
