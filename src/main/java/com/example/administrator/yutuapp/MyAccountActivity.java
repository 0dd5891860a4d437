/*
 * Declares an activity that adds nothing to the plain Android Activity.
 */
package com.example.administrator.yutuapp;

public class MyAccountActivity extends android.app.Activity {
}
