package app.hilt;

public interface SingletonEntryPoint {
}
