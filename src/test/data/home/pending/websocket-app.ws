{"msgType": "handle", "msgData": [{"taskType": "221", "taskCount": 1}, {"taskType": "213", "taskCount": 1}, {"taskType": "210", "taskCount": 1}]}
