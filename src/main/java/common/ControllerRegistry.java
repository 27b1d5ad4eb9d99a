package common;

import androidx.media3.common.Player;

import app.dispatch2.ActionRunnable;
import app.dispatch2.CommandTask;
import app.dispatch2.PendingCommand;
import app.dispatch2.ProcessHint;
import app.dispatch2.TrackKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The controllers connected to a session with the commands each may send, the most recently
 * active last.
 */
public final class ControllerRegistry {
    /**
     * Insertion order stands for recency. refreshController re-inserts a controller to move it
     * last.
     */
    private final Map<ProcessHint, Set<String>> sessionCommands = new LinkedHashMap<>();
    private final Map<ProcessHint, Player.Commands> playerCommands = new LinkedHashMap<>();
    private final Map<android.os.IBinder, ProcessHint> byBinder = new HashMap<>();

    public void add(ProcessHint controller, Set<String> customActions, Player.Commands commands) {
        // The actions are copied, so later changes to the caller's set do not alter the checks.
        this.sessionCommands.put(controller, new HashSet<>(customActions));
        this.playerCommands.put(controller, commands);
    }

    public void remove(ProcessHint controller) {
        this.sessionCommands.remove(controller);
        this.playerCommands.remove(controller);
    }

    public boolean isConnected(ProcessHint controller) {
        return this.playerCommands.containsKey(controller);
    }

    /** Whether the controller may send the custom command. */
    public boolean isCommandAvailable(ProcessHint controller, TrackKey command) {
        Set<String> actions = this.sessionCommands.get(controller);
        return actions != null && actions.contains(command.name);
    }

    /** Whether the controller may send the player or library command with this code. */
    public boolean isPlayerCommandAvailable(ProcessHint controller, int commandCode) {
        Player.Commands commands = this.playerCommands.get(controller);
        return commands != null && commands.contains(commandCode);
    }

    /** Queues a command of a controller and runs the queue unless it is already running. */
    public void addToCommandQueue(PendingCommand queue, CommandTask command) {
        synchronized (this) {
            queue.commandQueue.add(command);
            // Another thread is already flushing and will reach the new command, so this returns
            // instead of running the queue twice at once.
            if (queue.flushing) {
                return;
            }
            queue.flushing = true;
        }
        // Runs outside the lock, so other threads can keep queueing while commands execute.
        flushCommandQueue(queue);
    }

    /** Runs the queued commands in order, each once the one before has ended. */
    public void flushCommandQueue(PendingCommand queue) {
        AtomicBoolean continueRunning = new AtomicBoolean(true);
        while (continueRunning.get()) {
            // If ActionRunnable leaves this false, the loop ends with flushing still true. New
            // commands then only queue until the flush runs again.
            continueRunning.set(false);
            CommandTask command;
            synchronized (this) {
                command = queue.commandQueue.poll();
                if (command == null) {
                    queue.flushing = false;
                    return;
                }
            }
            AtomicBoolean commandExecuting = new AtomicBoolean(true);
            new ActionRunnable(this, command, commandExecuting, queue, continueRunning).run();
            commandExecuting.set(false);
        }
    }

    /** Keeps the controller findable by the binder of its callbacks. */
    public void bind(android.os.IBinder binder, ProcessHint controller) {
        this.byBinder.put(binder, controller);
    }

    public ProcessHint findController(android.os.IBinder binder) {
        return this.byBinder.get(binder);
    }

    public void removeController(ProcessHint controller) {
        remove(controller);
        // Removes one binder entry that maps to this controller.
        this.byBinder.values().remove(controller);
    }

    /** Marks the controller as the most recently active one; an unknown one is ignored. */
    public void refreshController(ProcessHint controller) {
        Player.Commands commands = this.playerCommands.remove(controller);
        if (commands != null) {
            this.playerCommands.put(controller, commands);
            // Both maps are re-inserted, so they keep the same order.
            this.sessionCommands.put(controller, this.sessionCommands.remove(controller));
        }
    }
}
