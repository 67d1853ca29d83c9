package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.BudgetItemEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * BudgetItemDas
 * </p>
 *
 */
@Service
public class BudgetItemDas extends AbstractBaseDas<BudgetItemEo, String> {
}
