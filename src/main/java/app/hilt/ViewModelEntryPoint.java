package app.hilt;

public interface ViewModelEntryPoint {
}
