/*
 * Pairs a file path with two long ids and gives the holder value semantics: equals and hashCode
 * read the same three fields, so instances built from equal arguments match and hash alike, and
 * toString lists the fields in declaration order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.index;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers id, indexImageId and filePath; both ids are primitive longs, so neither can be
 * absent.
 */
public final class IndexImageFile {
    /**
     * id is the only field not declared final, yet no method here writes it after construction.
     */
    private long id;
    
    private final long indexImageId;
    
    private final String filePath;
    
    public IndexImageFile(long id, long indexImageId, String filePath) {
        // A null filePath throws here, naming the parameter, so objects built through this
        // constructor never reach the null branch in hashCode.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.id = id;
        this.indexImageId = indexImageId;
        this.filePath = filePath;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final long getIndexImageId() {
        return this.indexImageId;
    }
    
    public final String getFilePath() {
        return this.filePath;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexImageFile) {
                IndexImageFile that = (IndexImageFile) other;
                if (this.id == that.id && this.indexImageId == that.indexImageId && Intrinsics.areEqual((Object) this.filePath, (Object) that.filePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // id 4294967297 folds to 0.
        long id = this.id;
        long indexImageId = this.indexImageId;
        String filePath = this.filePath;
        // Example: id 1 and indexImageId 2 give (1 * 31 + 2) * 31 = 1023, to which the filePath
        // hash is added.
        return ((int) (id ^ (id >>> 32)) * 31 + (int) (indexImageId ^ (indexImageId >>> 32))) * 31 + (filePath != null ? filePath.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("IndexImageFile(id=").append(this.id).append(", indexImageId=").append(this.indexImageId).append(", filePath=").append(this.filePath).append(")").toString();
    }
}
