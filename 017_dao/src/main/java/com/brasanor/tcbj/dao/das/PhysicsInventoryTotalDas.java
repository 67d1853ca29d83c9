/*
 * Spring service that gives the physics inventory total entity only the generic data access
 * inherited from its base class.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PhysicsInventoryTotalEo;

import org.springframework.stereotype.Service;

@Service
public class PhysicsInventoryTotalDas extends AbstractBaseDas<PhysicsInventoryTotalEo,String>{


}
