package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class SerialExecutorWorker
  implements Runnable
{
  final SerialExecutor executor;

  SerialExecutorWorker(SerialExecutor paramSerialExecutor)
  {
    this.executor = paramSerialExecutor;
  }

  @Override
  public final void run()
  {
    try
    {
      Runnable localRunnable;
      Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      // Runs queued tasks one after another on this thread until the queue is empty.
      while (true)
      {
        if (this.executor.tasks.isEmpty())
          return;
        localRunnable = this.executor.tasks.pollFirst();
        if (localRunnable == null)
          continue;
        localRunnable.run();
      }
    }
    catch (Exception localException)
    {
    }
    finally
    {
      // Runs even after a task throws, so control always returns to the executor.
      SerialExecutor.scheduleNext(this.executor);
    }
  }
}
