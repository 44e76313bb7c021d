/*
 * Runnable that stores a batch of diagnostic signals for one app on the measurement service's
 * worker thread. run checks its preconditions and may hand off or drop the batch early. Otherwise
 * it begins one SQLite transaction on the event database, inserts each signal, marks the
 * transaction successful and ends it in a finally block, so the inserts commit together or not at
 * all. A flag, read once, chooses how each signal's fields are written.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;

import java.util.List;

// Сохранение диагностических сигналов приложения в базе данных одной транзакцией
public final class BatchEventUploadTask implements Runnable {
    public final ServiceHolder2 holder;
    public final AppMetadata metadata;
    /**
     * Raw list expected to hold DiagnosticSignalParcel elements. Each element is cast in the loop
     * in run, so an element of another type throws ClassCastException there, inside the
     * transaction.
     */
    public final List events;

    public BatchEventUploadTask(ServiceHolder2 holder,
                               AppMetadata metadata,
                               List events) {
        this.holder = holder;
        this.metadata = metadata;
        this.events = events;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;
        service.beginTask();

        // All later work reaches its components through the service's registry, so a missing
        // registry fails with NullPointerException before any database access.
        ServiceRegistry registry = service.registry;
        if (registry == null) {
            throw new NullPointerException("null reference");
        }
        TaskExecutor scheduler = registry.taskRunner;
        ServiceRegistry.checkComponent(scheduler);
        // Only the registry task runner's worker thread may run this batch; any other thread gets
        // IllegalStateException before anything is stored.
        if (Thread.currentThread() != scheduler.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!service.uploadControllerInitialized.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }

        List events = this.events;
        if (events == null) {
            throw new NullPointerException("null reference");
        }
        AppMetadata metadata = this.metadata;
        // An empty or null app id is a caller error and throws. An empty b field, checked next,
        // instead returns quietly without storing anything.
        if (TextUtils.isEmpty(metadata.a)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (TextUtils.isEmpty(metadata.b)) {
            return;
        }
        // When h is false, the signals are not stored at all: the metadata goes to
        // handleAppMetadata and the event list is ignored.
        if (!metadata.h) {
            service.handleAppMetadata(metadata);
            return;
        }
        // An empty list returns before a transaction is begun, so no transaction is left open.
        if (events.isEmpty()) {
            return;
        }

        EventDatabase database = service.database;
        AppMeasurementService.checkRegistered(database);
        // The database must be initialized and used from its own registry's worker thread. The
        // same checks are repeated before the commit step and the end step below.
        if (!database.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        TaskExecutor databaseScheduler = database.registry.taskRunner;
        ServiceRegistry.checkComponent(databaseScheduler);
        if (Thread.currentThread() != databaseScheduler.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        SQLiteDatabase writableDatabase;
        // An open failure is logged through the registry's error logger and then rethrown, so no
        // transaction is begun in that case.
        try {
            writableDatabase = database.openHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            LoggerProvider logger = database.registry.loggers;
            ServiceRegistry.checkComponent(logger);
            ErrorLogger2 errorLog = logger.error;
            errorLog.owner.log(errorLog.priority, errorLog.logToService, errorLog.logToLocal, "Error opening database", e, null, null);
            throw e;
        }
        // The transaction is begun here. The commit step and the finally block fetch the writable
        // database from the same open helper again to mark and end this transaction.
        writableDatabase.beginTransaction();

        ServiceRegistry flagRegistry = service.registry;
        if (flagRegistry == null) {
            throw new NullPointerException("null reference");
        }
        // The flag is read once before the loop, so every signal in the batch takes the same
        // storage branch.
        boolean batchUploadsEnabled = flagRegistry.flagHolder.isFlagEnabled(null, FlagRegistry2.BATCH_UPLOADS_ENABLED);

        try {
            for (DiagnosticSignalParcel signal : (List<DiagnosticSignalParcel>) events) {
                if (batchUploadsEnabled) {
                    // При включённом флаге null заменяется пустой строкой, а время не сохраняется
                    EventDatabaseHolder databaseHolder = service.databaseHolder;
                    String appId = metadata.a;
                    String signalName = signal.a;
                    String signalValue = signal.b;
                    int signalCount = signal.c;
                    if (appId == null) {
                        appId = "";
                    }
                    // In this branch, the database is reached through databaseHolder. It must be
                    // an EventDatabaseWrapper, or the cast throws ClassCastException and the batch
                    // is rolled back.
                    EventDatabase signalDatabase = ((EventDatabaseWrapper) databaseHolder).service.database;
                    AppMeasurementService.checkRegistered(signalDatabase);
                    signalDatabase.insertDiagnosticSignal(appId, signalName, signalValue != null ? signalValue : "", signalCount, 0L);
                    continue;
                }
                EventDatabase signalDatabase = service.database;
                AppMeasurementService.checkRegistered(signalDatabase);
                // Without the flag, the fields pass through unchanged, including d. For example, a
                // signal with b null, c 2 and d 1500 is inserted as the app id, a, null, 2, 1500.
                signalDatabase.insertDiagnosticSignal(metadata.a, signal.a, signal.b, signal.c, signal.d);
            }

            EventDatabase commitDatabase = service.database;
            AppMeasurementService.checkRegistered(commitDatabase);
            if (!commitDatabase.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            TaskExecutor commitScheduler = commitDatabase.registry.taskRunner;
            ServiceRegistry.checkComponent(commitScheduler);
            if (Thread.currentThread() != commitScheduler.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            SQLiteDatabase commitWritableDatabase;
            try {
                commitWritableDatabase = commitDatabase.openHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                LoggerProvider logger = commitDatabase.registry.loggers;
                ServiceRegistry.checkComponent(logger);
                ErrorLogger2 errorLog = logger.error;
                errorLog.owner.log(errorLog.priority, errorLog.logToService, errorLog.logToLocal, "Error opening database", e, null, null);
                throw e;
            }
            // This is reached only if every insert succeeded. If any insert or check throws first,
            // it is skipped, and endTransaction in the finally block rolls back the whole batch.
            commitWritableDatabase.setTransactionSuccessful();
        } finally {
            // This runs after success or failure, so the transaction begun above gets ended.
            // Whether it commits depends only on whether setTransactionSuccessful was reached.
            EventDatabase endDatabase = service.database;
            AppMeasurementService.checkRegistered(endDatabase);
            if (!endDatabase.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            TaskExecutor endScheduler = endDatabase.registry.taskRunner;
            ServiceRegistry.checkComponent(endScheduler);
            if (Thread.currentThread() != endScheduler.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            SQLiteDatabase endWritableDatabase;
            try {
                endWritableDatabase = endDatabase.openHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                LoggerProvider logger = endDatabase.registry.loggers;
                ServiceRegistry.checkComponent(logger);
                ErrorLogger2 errorLog = logger.error;
                errorLog.owner.log(errorLog.priority, errorLog.logToService, errorLog.logToLocal, "Error opening database", e, null, null);
                throw e;
            }
            endWritableDatabase.endTransaction();
        }
    }
}
