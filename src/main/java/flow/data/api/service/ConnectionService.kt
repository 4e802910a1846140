package flow.data.api.service

interface ConnectionService
