/*
 * Callback interface with one method that receives a String message.
 */
package ru.ralvovia.digitalagro.app.presentation;

public interface StringCallback {

    void onMessage(String msg);
}
