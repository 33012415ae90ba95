package logs;

/** HTTP log sink role (CalendarUtils.logMessage); no member is called through it. */
public interface LogSink {
}
