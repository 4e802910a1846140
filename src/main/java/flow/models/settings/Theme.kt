/*
 * App theme choices; MenuState starts at SYSTEM until settings arrive.
 */
package flow.models.settings

enum class Theme { SYSTEM, LIGHT, DARK, DYNAMIC }
