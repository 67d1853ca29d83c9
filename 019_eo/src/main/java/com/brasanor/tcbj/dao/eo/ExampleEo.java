package com.brasanor.tcbj.dao.eo;

import javax.persistence.Table;

/**
 * Only fixes the table name; every field and method comes from StdExampleEo.
 */
@Table(name = "example")
public class ExampleEo extends StdExampleEo {}
