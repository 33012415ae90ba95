package app.hilt;

public interface ActivityEntryPoint {
}
