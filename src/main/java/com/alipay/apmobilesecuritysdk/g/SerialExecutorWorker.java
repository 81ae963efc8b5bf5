/*
 * Drains the task deque of a SerialExecutor on the current thread at default priority, running one
 * task at a time from the front. An exception thrown by a task silently ends the drain, and
 * SerialExecutor.scheduleNext is then always called with the executor.
 */
package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class SerialExecutorWorker
  implements Runnable
{
  final SerialExecutor executor;

  SerialExecutorWorker(SerialExecutor executor)
  {
    this.executor = executor;
  }

  @Override
  public final void run()
  {
    try
    {
      Runnable task;
      Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      while (true)
      {
        if (this.executor.tasks.isEmpty())
          return;
        task = this.executor.tasks.pollFirst();
        if (task == null)
          continue;
        task.run();
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      SerialExecutor.scheduleNext(this.executor);
    }
  }
}
