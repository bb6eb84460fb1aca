/*
 * Base for priority queues whose order comes from two long values that a subclass extracts for
 * each compared pair. Subclasses define offer and poll, and the base holds the queue and provides
 * emptiness checks, iteration and removal.
 */
package com.symebex.app.shared.util;

import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;

public abstract class BasePriorityQueue<T> {
    protected Queue<T> queue;

    public BasePriorityQueue() {
        initQueue();
    }

    private void initQueue() {
        queue = new PriorityQueue<>(1000, (o1, o2) -> {
            ComparatorOperands operands = comparatorOperands(o1, o2);

            long a = operands.first;
            long b = operands.second;

            // Comparing with > and < instead of subtracting keeps the sign right when the
            // difference would overflow. The smaller first value sorts first and is polled first.
            if (a > b) {
                return 1;
            }

            if (a < b) {
                return -1;
            }

            return 0;
        });
    }


    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public Iterator<T> iterator() {
        return queue.iterator();
    }

    protected abstract ComparatorOperands comparatorOperands(T o1, T o2);

    public abstract void offer(T item);

    public abstract boolean poll();

    protected class ComparatorOperands {
        long first;
        long second;

        public ComparatorOperands(long first, long second) {
            this.first = first;
            this.second = second;
        }
    }

    public void remove(T item) {
        if (queue.contains(item)) {
            queue.remove(item);
        }
    }
}
