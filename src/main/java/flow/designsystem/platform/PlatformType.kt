/*
 * Lists the device kinds the app targets: mobile and TV.
 */
package flow.designsystem.platform

enum class PlatformType { MOBILE, TV }
