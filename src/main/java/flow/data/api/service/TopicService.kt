package flow.data.api.service

interface TopicService
