package db;

/** The app's Room database that DAO parts are made for. */
public class DatabaseBase {
}
