/*
 * Holds a duplicate detection result that is computed asynchronously. The constructor starts a
 * thread that waits on the reference, records either the result or the failure, and then releases
 * a one-shot latch. await blocks on that latch, and listen delivers the outcome to a single
 * listener, whether the outcome arrives before or after registration.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.services.model.DuplicateDetectionResult;

import java.util.concurrent.CountDownLatch;

import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.result.AnalyzerResult;
import org.eobjects.metamodel.util.Ref;

public class DuplicateDetectionAnalyzerResult implements AnalyzerResult
{
    public interface Listener
    {
        public void onSuccess(InputColumn<?>[] columns, DuplicateDetectionResult result);

        public void onFailure(Throwable throwable);
    }

    private static final long serialVersionUID = 1L;
    /**
     * Transient, so it is null after Java deserialization and await then returns at once.
     */
    private final transient CountDownLatch _countDownLatch;
    private transient volatile Listener _listener;
    private final InputColumn<?>[] _columns;
    private volatile DuplicateDetectionResult _result;
    private volatile Throwable _failure;

    public DuplicateDetectionAnalyzerResult(final InputColumn<?>[] columns, final Ref<DuplicateDetectionResult> resultRef)
    {
        _columns = columns;
        _countDownLatch = new CountDownLatch(1);

        new Thread()
        {
            public void run()
            {
                try
                {
                    DuplicateDetectionResult result = resultRef.get();
                    onSuccess(result);
                } catch (Throwable t)
                {
                    onFailure(t);
                } finally
                {
                    _countDownLatch.countDown();
                }
            }
        }.start();
    }

    public void await() throws InterruptedException
    {
        if (_countDownLatch == null)
        {
            return;
        }
        _countDownLatch.await();
    }

    public void listen(Listener listener)
    {
        _listener = listener;
        // Notifies immediately if the outcome is already known; otherwise the background thread
        // does so when it finishes.
        notifyListener();
    }

    protected void onSuccess(DuplicateDetectionResult result)
    {
        _result = result;
        notifyListener();
    }

    protected void onFailure(Throwable failure)
    {
        _failure = failure;
        notifyListener();
    }

    /**
     * Synchronized so the registering thread and the background thread cannot both deliver; the
     * listener is cleared after one delivery. If the reference yields null without throwing,
     * neither field is set and no listener is ever called.
     */
    private synchronized void notifyListener()
    {
        if (_listener == null)
        {
            return;
        }

        if (_result != null || _failure != null)
        {
            if (_result != null)
            {
                _listener.onSuccess(_columns, _result);
            }
            if (_failure != null)
            {
                _listener.onFailure(_failure);
            }
            _listener = null;
        }
    }

    public DuplicateDetectionResult getResult()
    {
        return _result;
    }

    public Throwable getFailure()
    {
        return _failure;
    }
}
