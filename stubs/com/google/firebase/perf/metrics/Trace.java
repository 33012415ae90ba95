// Stands in for Firebase Performance's Trace: a named span with counters, subtraces, attributes and sessions.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    private final String name;
    private final Timer startTime = new Timer();
    private Timer endTime;
    private final Map<String, Counter> counters = new LinkedHashMap<>();
    private final List<Trace> subtraces = new ArrayList<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<PerfSession> sessions = new ArrayList<>();

    public Trace(String name) {
        this.name = name;
    }

    /**
     * Each call sets a new end time, while Firebase's Trace logs an error and changes nothing when
     * not started or already stopped.
     */
    public void stop() {
        endTime = new Timer();
    }

    public String getName() {
        return name;
    }

    public Timer getStartTime() {
        return startTime;
    }

    public Timer getEndTime() {
        return endTime;
    }

    public Map<String, Counter> getCounters() {
        return counters;
    }

    public List<Trace> getSubtraces() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public List<PerfSession> getSessions() {
        return sessions;
    }
}
