/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dortatia.migrate.mvp.model;

public class MigrateRecommendBean {
}
