package workdb;

/** The work database's file names beside the main one: SQLite's rollback journal and its WAL pair. */
public final class WorkDbConstants {
    public static final String[] EXTRA_FILE_SUFFIXES = {"-journal", "-shm", "-wal"};

    private WorkDbConstants() {
    }
}
