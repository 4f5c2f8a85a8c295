// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks, not on
// Maven Central): the outcome of an asynchronous call; completion listeners run on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
