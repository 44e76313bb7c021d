package unnamed;

/**
 * The outcomes and events of mapping a MemoryMappedBuffer, as recorded in its StatusRecorder.
 */
public enum BufferStatus {
    SUCCESS,
    FAILED_LOAD,
    FAILED_MMAP,
    FAILED_MMAP_OPEN,
    FAILED_MMAP_FSTAT,
    FAILED_MMAP_FTRUNCATE,
    FAILED_MMAP_WRITE,
    FAILED_MMAP_MMAP,
    FAILED_MMAP_MPROTECT,
    FAILED_UNMAP,
    MMAP_ATTEMPTED_GROW_FILE,
    MMAP_USED_RAM_BACKUP,
    COULD_NOT_DELETE_BACKING_FILE
}
