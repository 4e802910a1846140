package flow.notifications

interface NotificationService
