/*
 * Carries the ids of logical warehouses to delete as a request body that Jackson binds under the
 * key warehouseIds. @NotNull requires the list to be present when bean validation runs. Equality,
 * hashing and the text form all depend on that one list.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(
   value = "DeleteLogicWarehouseParams",
   description = ""
)
public class DeleteLogicWarehouseParams {
	@NotNull
	@ApiModelProperty(name = "warehouseIds",value = "逻辑仓id数组", required = true)
	@JsonProperty("warehouseIds")
	private List<String> warehouseIds =  new ArrayList<String>();
	
    public List<String> getWarehouseIds() {
		return warehouseIds;
	}

	@JsonProperty("warehouseIds")
	public void setWarehouseIds(List<String> warehouseIds) {
		this.warehouseIds = warehouseIds;
	}

	@Override
	public boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeleteLogicWarehouseParams)) {
            return false;
        }
        final DeleteLogicWarehouseParams other = (DeleteLogicWarehouseParams) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$warehouseIds = this.getWarehouseIds();
        final Object other$warehouseIds = other.getWarehouseIds();
        if (this$warehouseIds == null ? other$warehouseIds != null : !this$warehouseIds.equals(other$warehouseIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof DeleteLogicWarehouseParams;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $warehouseIds = this.getWarehouseIds();
        // Example: a null list gives 1*59+43 = 102, and an empty ArrayList, whose hash is 1, gives
        // 1*59+1 = 60.
        result = result * PRIME + ($warehouseIds == null ? 43 : $warehouseIds.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "DeleteLogicWarehouseParams(warehouseIds=" + this.getWarehouseIds() + ")";
    }
}
