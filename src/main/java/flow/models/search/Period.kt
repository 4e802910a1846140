/*
 * How far back a search reaches, held in Filter's period field.
 */
package flow.models.search

enum class Period { ALL_TIME, TODAY, LAST_THREE_DAYS, LAST_WEEK, LAST_TWO_WEEKS, LAST_MONTH }
