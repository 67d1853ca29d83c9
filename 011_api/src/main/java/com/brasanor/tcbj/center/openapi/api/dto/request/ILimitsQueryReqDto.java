/*
 * Carries a start and an end sync time as a Serializable request object. Both times are plain
 * text, and nothing here parses them or checks their order. The two fields are the whole of its
 * equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import java.io.Serializable;

public class ILimitsQueryReqDto implements Serializable
{
    private String syncStartTime;

    private String syncEndTime;

    public String getSyncStartTime() {
        return this.syncStartTime;
    }

    public String getSyncEndTime() {
        return this.syncEndTime;
    }

    public void setSyncStartTime(final String syncStartTime) {
        this.syncStartTime = syncStartTime;
    }

    public void setSyncEndTime(final String syncEndTime) {
        this.syncEndTime = syncEndTime;
    }

    /**
     * Inside the labelled block, a matching syncStartTime breaks out so the check goes on to
     * syncEndTime. Falling through to the end of the block means a mismatch. The last field
     * returns its result directly.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ILimitsQueryReqDto)) {
            return false;
        }
        final ILimitsQueryReqDto other = (ILimitsQueryReqDto)o;
        // The other object's canEqual is consulted, so a subclass that overrides it can refuse to
        // equal a plain instance, whichever side equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$syncStartTime = this.getSyncStartTime();
        final Object other$syncStartTime = other.getSyncStartTime();
        Label_0065: {
            if (this$syncStartTime == null) {
                if (other$syncStartTime == null) {
                    break Label_0065;
                }
            }
            else if (this$syncStartTime.equals(other$syncStartTime)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$syncEndTime = this.getSyncEndTime();
        final Object other$syncEndTime = other.getSyncEndTime();
        if (this$syncEndTime == null) {
            if (other$syncEndTime == null) {
                return true;
            }
        }
        else if (this$syncEndTime.equals(other$syncEndTime)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ILimitsQueryReqDto;
    }

    @Override
    public int hashCode() {
        // With both fields null, the hash is 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $syncStartTime = this.getSyncStartTime();
        result = result * PRIME + (($syncStartTime == null) ? 43 : $syncStartTime.hashCode());
        final Object $syncEndTime = this.getSyncEndTime();
        result = result * PRIME + (($syncEndTime == null) ? 43 : $syncEndTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ILimitsQueryReqDto(syncStartTime=" + this.getSyncStartTime() + ", syncEndTime=" + this.getSyncEndTime() + ")";
    }
}
