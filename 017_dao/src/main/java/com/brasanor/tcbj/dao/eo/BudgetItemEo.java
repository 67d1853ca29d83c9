/*
 * Maps one rp_budget_item row to a persistence entity whose item id, code, name and start and end
 * dates are bound by @Column names.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rp_budget_item")
public class BudgetItemEo extends CubeBaseEo {

    @Column(name = "budget_item_id")
    private String budgetItemId;

    @Column(name = "budget_item_code")
    private String budgetItemCode;

    @Column(name = "budget_item_name")
    private String budgetItemName;

    @Column(name = "start_date")
    private Date startDate;

    @Column(name = "end_date")
    private Date endDate;


}
